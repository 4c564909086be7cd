package common.json

typealias GsonProvider = app.util.GsonUtil
