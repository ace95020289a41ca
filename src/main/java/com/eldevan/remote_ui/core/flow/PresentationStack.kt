package com.eldevan.remote_ui.core.flow

import java.util.Deque
import java.util.LinkedList

/**
 * Stack used for driving navigation in a flow.
 * Goal is to keep track of all pushes and presentations when executing a flow.
 * By keeping a LIFO model, it allows to pop properly from the last screen displayed.
 *
 * A nStack can be pushed
 * A nStack can be presented
 * A nStack can be popped
 * A nStack can be dismissed
 */
internal class PresentationStack private constructor(private val nStack: Deque<NavigationStack>) {
    private data class NavigationStack(private val hosts: Deque<ScreenHost> = LinkedList()) : Deque<ScreenHost> by hosts {
        constructor(host: ScreenHost) : this(LinkedList(listOf(host)))
        constructor(hosts: Collection<ScreenHost>) : this(LinkedList(hosts))
    }

    constructor() : this(LinkedList())
    constructor(rootHost: ScreenHost) : this(LinkedList(listOf(NavigationStack(rootHost))))

    /**
     * Used to clean up against a new incoming flow.
     * This will navigate to a new nStack against another one.
     * Some ScreenHost are shared between the old stack and the new one.
     * What this method do is basically look for that sharing point and re-created the stack nStack from that point.
     *
     * Ex:
     * We have aA -$ aB -> aB -> aC -> (new) aD -> aE
     * and we have A -> aA -> aB -$ aC -> (new) aD -> aE
     * the method will generate this nStack : A -> aA -> aB -> (new) aD -> aE
     */
    fun cleanUp(currentHost: ScreenHost): PresentationStack {
        // A fresh stack is built and this one is left as it is. Hosts are matched by equality,
        // which for ScreenHost means equal uuids.
        val stack = PresentationStack()
        //Set once the stack holding the currentHost has been found
        var changed = false
        //We reversed the stacks and look for the currentHost, if we find it we keep all the stuff before and the current presenting screen.
        //this way we ignore all stacked presented after the currentHost.
        //For all the remaining stack, we just copy over.
        nStack.reversed().forEach { navigationStack ->
            if (changed.not()) {
                if (navigationStack.contains(currentHost)) {
                    // This keeps the hosts up to and including currentHost and drops the pushes
                    // after it. For example, [A, aA, aB, aC] with aB becomes [A, aA, aB].
                    val list = navigationStack
                        .takeWhile { it != currentHost }
                        .plus(currentHost)
                    // The deques are walked newest first, so addFirst puts them back in their
                    // original order.
                    stack.nStack.addFirst(NavigationStack(list))
                    changed = true
                }
            } else {
                // Copying into a new LinkedList means later pushes or pops on either stack never
                // change the other one.
                stack.nStack.addFirst(navigationStack.copy(LinkedList(navigationStack)))
            }
        }
        //This case would only happen when currentHost is not anywhere on the nStack.
        if (stack.nStack.isEmpty()) {
            // This throws NoSuchElementException when this stack is itself empty, such as one made
            // with the no-arg constructor.
            stack.nStack.add(NavigationStack(getRootHost()))
        }
        return stack
    }

    /**
     * Push a new empty ScreenHost on the current nStack last element.
     *
     * A -> aA -> aB -> (new) aC
     */
    fun pushNewHost(): ScreenHost = ScreenHost().also { nStack.last.addLast(it) }

    /**
     * Create a new nStack (which is the result of a presentation)
     */
    fun presentNewHost(): ScreenHost = ScreenHost().also { nStack.addLast(NavigationStack(it)) }

    /**
     * Pop the last host from the current nStack.
     * When empty re check if we still have a parent nStack to restore.
     */
    fun pop(): ScreenHost = getRootHost().let { rootHost ->
        nStack.last.removeLast().also {
            // An emptied presentation is dropped, so the one below it becomes current again.
            if (nStack.last.isEmpty()) {
                nStack.removeLast()
            }
            if (nStack.isEmpty()) {
                // The root was read before the removal, so the stack is never left empty even when
                // the root itself was popped.
                nStack.add(NavigationStack(rootHost))
            }
        }
    }

    /**
     * Remove the last nStack and return the list of ScreenHost to clean up in the graph.
     */
    fun dismiss(): List<ScreenHost> = getRootHost().let { rootHost ->
        nStack.removeLast().also {
            // Dismissing the only presentation restores the root. It is then filtered out of the
            // returned list, so the root is never handed back for clean-up.
            if (nStack.isEmpty()) {
                nStack.add(NavigationStack(rootHost))
            }
        }.filterNot { it == rootHost }
    }

    /**
     * Throws NoSuchElementException on an empty stack.
     */
    private fun getRootHost(): ScreenHost = nStack.first.first

    /**
     * This is the top host of the topmost presentation, the one currently displayed.
     */
    fun getLastHost(): ScreenHost = nStack.last.last
}
