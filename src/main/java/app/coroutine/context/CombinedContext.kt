/*
 * Keeps coroutine context elements in a left-leaning chain: each node holds one element plus the
 * older context on its left, ending in a plain context. Lookups walk from newest to oldest,
 * removal rebuilds only the nodes in front of the removed key, and fold visits elements oldest
 * first. Equality compares sizes, then looks up each element by its key.
 */
package app.coroutine.context

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing this node's key returns the tail; an unchanged tail returns this same node, and
        // an emptied tail leaves only the element, so no node wraps an empty context.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns the size of this context.
     */
    fun size(): Int {
        var cur = this
        // Starts at 2 for this element and the final non-chain tail; a chain c, b, a steps once
        // more and gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    /**
     * Walks the given chain and requires each element, including its final tail, to be found under
     * its key in this one.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)

    override fun toString(): String =
        "[" + fold("") { acc, item -> if (acc.isEmpty()) item.toString() else "$acc, $item" } + "]"

}
