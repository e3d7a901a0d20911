package androidx.datastore.preferences.core

import datastore.PrefsDataStore

// Stand-in for AndroidX DataStore's preferences (datastore-preferences-core is not among the
// app's libraries): a map of typed keys to values, its mutable copy, and edit() on a store.

abstract class Preferences {
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract fun asMap(): Map<Key<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = asMap()[key] as T?
}

class MutablePreferences(initial: Map<Preferences.Key<*>, Any> = emptyMap()) : Preferences() {
    private val values = LinkedHashMap(initial)

    override fun asMap(): Map<Key<*>, Any> = LinkedHashMap(values)

    operator fun <T> set(key: Key<T>, value: T?) {
        if (value == null) values.remove(key) else values[key] = value as Any
    }
}

// Runs transform on a mutable copy of the store's current preferences and stores the result.
suspend fun PrefsDataStore.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    val copy = MutablePreferences(data.value.asMap())
    transform(copy)
    data.value = copy
    return copy
}
