package app.lib.core.anim.loader

/** A Lottie animation among the app's assets: its JSON [fileName] and the folder of its images ([imageFolder]; empty: none). */
class AnimationAsset(val fileName: String, val imageFolder: String)
