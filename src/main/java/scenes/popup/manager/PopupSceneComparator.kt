package scenes.popup.manager

// Every scene has the same sort key, so all scenes compare as equal.
class PopupSceneComparator : Comparator<PopupScene> {
    override fun compare(first: PopupScene, second: PopupScene): Int =
        compareValues(0, 0)

}
