/*
 * Walks a trie of 32-slot arrays in both directions, keeping path as the nodes from the root to
 * the leaf that holds index. Each step moves index by one and refills only the levels whose 5-bit
 * index digit changed.
 */
package app.collections.trie

import java.util.NoSuchElementException

class TrieIterator(
    root: Array<Any?>,
    position: Int,
    size: Int,
    var depth: Int
) : BaseTrieIterator(position, size) {

    // Nodes from the root down to the leaf that holds the current index.
    var path = arrayOfNulls<Any>(depth)
    var exhausted: Boolean = position == size

    init {
        path[0] = root
        // At the end position the path is built for position - 1, the last element, so previous
        // can return it without refilling.
        fillPath(if (exhausted) position - 1 else position, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): Any? {
        val i = index and 31
        return (path[depth - 1] as Array<Any?>)[i]
    }

    // Rebuilds the path below startLevel, taking 5 bits of the index per level.
    @Suppress("UNCHECKED_CAST")
    fun fillPath(index: Int, startLevel: Int) {
        // With depth 3 and startLevel 1, the shift starts at 10: path[1] = root[(index shr 10) and
        // 31], then path[2] uses shift 5.
        var startLevelShift = (depth - startLevel) * 5
        for (i in startLevel until depth) {
            path[i] = (path[i - 1] as Array<Any?>)[(index shr startLevelShift) and 31]
            startLevelShift -= 5
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        if (++index == size) {
            exhausted = true
            return element
        }

        var level = 0
        // Counts trailing zero digits: index 32 gives level 5, so only the leaf (startLevel depth
        // - 1) is refilled; index is at least 1 here.
        while ((index shr level) and 31 == 0) {
            level += 5
        }
        if (level > 0) {
            val startLevel = depth - 1 - (level / 5) + 1
            fillPath(index, startLevel)
        }
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (exhausted) {
            exhausted = false
            return currentElement()
        }

        var level = 0
        while ((index shr level) and 31 == 31) {
            level += 5
        }
        if (level > 0) {
            val startLevel = depth - 1 - (level / 5) + 1
            fillPath(index, startLevel)
        }
        return currentElement()
    }
}
