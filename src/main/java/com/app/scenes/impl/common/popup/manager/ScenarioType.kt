package com.app.scenes.impl.common.popup.manager

/** The pop-up scene as the scene triggers name it: the scenes manager's PopupScene. */
typealias ScenarioType = scenes.popup.manager.PopupScene
