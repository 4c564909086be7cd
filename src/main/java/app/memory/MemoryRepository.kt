package app.memory

/** The hotspot view model's memory store (HotspotFragment.memory): the model makes it on first use; nothing reads it. */
class MemoryRepository
