/*
 * Holds values under an age limit and a size cap, with every method synchronized on the instance.
 * GetPostsCacheKey's data-class equality lets one posts page request serve as a key.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption

/**
 * An in-memory cache whose entries expire ttl milliseconds after they are put. Past maxSize the
 * oldest entry is dropped.
 */
class TTLCache<K, V>(private val ttl: Long, private val maxSize: Int) {

    private val entries = LinkedHashMap<K, Pair<Long, V>>()

    @Synchronized
    fun get(key: K): V? {
        val (time, value) = entries[key] ?: return null
        // With ttl 1000 and a put at 5000, a get at 6000 still hits; at 6001 the entry is removed.
        if (System.currentTimeMillis() - time > ttl) {
            entries.remove(key)
            return null
        }
        return value
    }

    @Synchronized
    fun put(key: K, value: V) {
        // Re-putting moves the key to the end, so first() is the least recently put.
        entries.remove(key)
        entries[key] = System.currentTimeMillis() to value
        if (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
    }

    @Synchronized
    fun clear() {
        entries.clear()
    }
}

data class GetPostsCacheKey(
    val groupId: Int?,
    val page: Int,
    val sortOption: ForumSortOption,
    val sortDirection: ForumSortDirection,
    val tag: ForumRepositoryTag,
    val filterOption: ForumFilter?,
)
