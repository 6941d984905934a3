package app.model

/** A tag's category. Stored by name; the order is the one the tag table's adapter switches on. */
enum class TagType {
    /**
     * Reordering shifts the ordinals the tag table's adapter switches on, so add new kinds at the
     * end.
     */
    General,
    Artist,
    Copyright,
    Character,
    Metadata,
    Deprecated,
    /**
     * The kind for every category id that TagRepository.tagType does not list.
     */
    Unknown,
}
