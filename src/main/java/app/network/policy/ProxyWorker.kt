package app.network.policy

/** The worker that runs tasks by class name, under the name its schedulers import. */
internal typealias ProxyWorker = com.vellafen.api.manager.worker.ProxyWorker
