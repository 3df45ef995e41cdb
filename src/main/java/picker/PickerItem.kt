package picker

/**
 * One row of a searchable picker list: an item, or a section title when only the title is set.
 */
data class PickerItem<T>(val item: T? = null, val title: String? = null)
