/*
 * Runs many unrelated callbacks through one function object. invoke switches on the fixed tag,
 * casts target and the argument to the types that branch expects, and returns that branch's value
 * or Unit. Tags 5 and 14 go through handle, and tags 8 and 13 through createDisposable. Tag 2
 * holds the most logic: it turns a drag distance into a scroll delta, adds it to the target's
 * pending amount in e, and may queue a prefetch for the index just past the items in the layout.
 */
package app.bridge

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

// Shared one-argument function: `tag` selects the behaviour that runs against `target`.
class BoundLambda(
    val tag: Int,
    val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Tag 8 builds an s.n_2 with 2, and every other tag builds one with 3. Since invoke reaches
     * this from tags 8 and 13, tag 13 gets 3.
     */
    fun createDisposable(scope: x.r0_2): x.q0_2 =
        when (tag) {
            8 -> s.n_2(2, target)
            else -> s.n_2(3, target)
        }

    /**
     * For tag 5 the value goes to the observer's pending receiver i, under the lock on its f
     * field, but only while its h flag is false. Every other tag, including 14 from invoke, sends
     * Unit to the target and does not read value.
     */
    fun handle(value: Any) {
        when (tag) {
            5 -> {
                val observer = target as g0.a0_2
                if (!observer.h) {
                    synchronized(observer.f) {
                        // If i is still null while h is false, the !! throws NullPointerException
                        // inside the lock.
                        val pending = observer.i!!
                        pending.c(value)
                    }
                }
            }
            else -> (target as ra.g_2).m(Unit)
        }
    }

    /**
     * Each branch casts target and arg to its own types, so a mismatched pair fails with
     * ClassCastException. Tags 3, 4, 17, 20 to 24 and any unlisted tag fall into the last branch.
     */
    override fun invoke(arg: Any?): Any? =
        when (tag) {
            0 -> {
                (target as FragmentComponent).coordinates = arg as x0.o_2
                Unit
            }
            1 -> {
                val change = arg as u0.n_2
                when (tag) {
                    1 -> {
                        @Suppress("UNCHECKED_CAST")
                        val block = target as Function2<Any?, Any?, Any?>
                        // The target block gets the change together with the amount N0 derives,
                        // wrapped in m0.c_2. The change's a() runs only after the block returns.
                        val dragAmount = a8.k_2.N0(change, false)
                        block.invoke(change, m0.c_2(dragAmount))
                        change.a()
                        Unit
                    }
                    else -> {
                        a8.j_2.s(target)
                        throw NullPointerException()
                    }
                }
            }
            // The drag value is negated to get the scroll delta, and the branch returns the
            // negation of what was used. For input 10 with nothing left over, it returns 10. If
            // the direction is blocked, it returns -0.0f.
            2 -> {
                val floatValue = (arg as Number).toFloat()
                val scrollState = target as r.q0_2
                var delta = -floatValue
                // A negative delta needs c() to be true and a positive delta needs a() to be true;
                // otherwise the delta becomes 0 and nothing accumulates.
                if (delta < 0.0f && !scrollState.c() || delta > 0.0f && !scrollState.a()) {
                    delta = 0.0f
                } else {
                    // Any pending remainder in e must be within 0.5 when this starts, or check
                    // throws IllegalStateException.
                    check(abs(scrollState.e) <= 0.5f) { "entered drag with non-zero pending scroll: " + scrollState.e }
                    scrollState.e += delta
                    // Only a pending amount past 0.5 triggers c() on the current l value. The
                    // amount consumed is measured as the drop in e across that call.
                    if (abs(scrollState.e) > 0.5f) {
                        val pendingBefore = scrollState.e
                        (scrollState.l.value as x0.r0_2?)?.c()
                        val prefetching = scrollState.h
                        if (prefetching) {
                            val consumed = pendingBefore - scrollState.e
                            if (prefetching) {
                                val layoutInfo = scrollState.i()
                                if (!layoutInfo.a().isEmpty()) {
                                    // A negative consumed amount counts as forward. The next index
                                    // is then one past the b of the item D2 picks; otherwise it is
                                    // one before the b of the item u2 picks.
                                    val forward = consumed < 0.0f
                                    val index = if (forward) {
                                        (o7.s_2.D2(layoutInfo.a()) as r.j0_2).b + 1
                                    } else {
                                        (o7.s_2.u2(layoutInfo.a()) as r.j0_2).b - 1
                                    }
                                    // A prefetch starts only for a new index inside 0 until f().
                                    // For example, with f() = 20 and a D2 item whose b is 19,
                                    // index 20 is skipped.
                                    if (index != scrollState.i && index >= 0 && index < layoutInfo.f()) {
                                        // When the direction flips, the previous handle in j is
                                        // cancelled before j is replaced.
                                        if (scrollState.k != forward) {
                                            scrollState.j?.cancel()
                                        }
                                        scrollState.k = forward
                                        scrollState.i = index
                                        val constraints = (scrollState.p.value as p1.a_2).a
                                        val prefetcher = scrollState.t.a.value as s.b0_2?
                                        val prefetchHandle: s.a0_2
                                        // With a prefetcher, the request is passed to e.b, and the
                                        // prefetcher posts itself on d only once, using h as its
                                        // posted flag. Without one, j gets the shared pa.r_2.f
                                        // handle.
                                        if (prefetcher != null) {
                                            val prefetchImpl = prefetcher as s.d0_2
                                            prefetchHandle = s.c0_2(index, constraints)
                                            prefetchImpl.e.b(prefetchHandle)
                                            if (!prefetchImpl.h) {
                                                prefetchImpl.h = true
                                                prefetchImpl.d.post(prefetchImpl)
                                            }
                                        } else {
                                            prefetchHandle = pa.r_2.f
                                        }
                                        scrollState.j = prefetchHandle
                                    }
                                }
                            }
                        }
                    }
                    // A remainder still above 0.5 after c() is taken off delta and e resets to 0,
                    // so the next call passes the check. For example, with input 10 and e left at
                    // -2, delta becomes -8 and the branch returns 8.
                    if (!(abs(scrollState.e) <= 0.5f)) {
                        delta -= scrollState.e
                        scrollState.e = 0.0f
                    }
                }
                -delta
            }
            5 -> {
                handle(arg!!)
                Unit
            }
            6 -> {
                val destination = arg as l0.m_2
                // Returns false when the destination is the target itself. Otherwise the node U0
                // finds must be an l0.m_2, or an IllegalStateException is thrown, and the result
                // comes from a_2.w on the destination.
                if (destination == target) {
                    false
                } else {
                    val node = v4.g_2.U0(destination, 1024)
                    checkNotNull(node as? l0.m_2) { "Focus search landed at the root." }
                    androidx.compose.ui.focus.a_2.w(destination)
                }
            }
            7 -> {
                val cause = arg as Throwable
                val owner = target as u0.x_2
                // The cause goes to the current c, which is then cleared, so a second call finds
                // null and does nothing.
                owner.c?.v(cause)
                owner.c = null
                Unit
            }
            8 -> createDisposable(arg as x.r0_2)
            9 -> {
                val childOwner = arg as z0.b_2
                // Skipped unless v() is true. If b().b is set, r() runs first; then each entry of
                // b().i is recorded on the target at this child's g(). After that the loop walks
                // the i chain up to the target's a.g() and adds each coordinator's own lines.
                if (childOwner.v()) {
                    if (childOwner.b().b) {
                        childOwner.r()
                    }
                    val lines = childOwner.b().i
                    val alignmentOwner = target as z0.a_2
                    for (entry in lines.entries) {
                        z0.a_2.a(alignmentOwner, entry.key as x0.a_2, (entry.value as Number).toInt(), childOwner.g())
                    }
                    var coordinator = childOwner.g().i!!
                    while (coordinator != alignmentOwner.a.g()) {
                        for (line in alignmentOwner.b(coordinator).keys) {
                            val alignmentLine = line as x0.a_2
                            // Each line is added with the value c() reads for it on that
                            // coordinator.
                            z0.a_2.a(alignmentOwner, alignmentLine, alignmentOwner.c(coordinator, alignmentLine), coordinator)
                        }
                        coordinator = coordinator.i!!
                    }
                }
                Unit
            }
            10 -> {
                (target as y.g_2).b(arg as i0.j_2)
                // Always returns true once the target's b has run.
                true
            }
            11 -> {
                val layer = arg as androidx.compose.ui.platform.q1_2
                val composeOwner = target as androidx.compose.ui.platform.e0_2
                // Layers whose j() is false are skipped. The others are observed through the
                // owner's snapshot observer, with owner.F and a d0_2 action built from the layer
                // and the owner.
                if (layer.j()) {
                    val snapshotObserver = composeOwner.d.snapshotObserver
                    val action = androidx.compose.ui.platform.d0_2(0, layer, composeOwner)
                    snapshotObserver.a(layer, composeOwner.F, action)
                }
                Unit
            }
            12 -> {
                val configuration = arg as Configuration
                (target as x.f2_2).a(configuration)
                Unit
            }
            13 -> createDisposable(arg as x.r0_2)
            14 -> {
                handle(arg!!)
                Unit
            }
            15 -> {
                val semantics = arg as b1.r_2
                val roleValue = (target as b1.d_2).a
                // Writes a fresh b1.d_2 holding the target's a value into the semantics, using
                // entry 8 of b1.p_2.a.
                b1.n_2.p.a(semantics, b1.p_2.a[8], b1.d_2(roleValue))
                Unit
            }
            16 -> {
                val request = arg as i1.t_2
                val resolver = target as i1.g_2
                val style = request.c
                val synthesis = request.d
                val cacheKey = request.e
                val weight = request.b
                (resolver.a(i1.t_2(null, weight, style, synthesis, cacheKey)) as i1.u_2).a
            }
            18 -> {
                val key = arg as String
                val controller = target as d3.y_2
                val backQueue = controller.d
                val navigators = (controller.h.value as Map<*, *>).values
                val entries = ArrayList<Any?>()
                for (navigator in navigators) {
                    o7.r_2.l2((navigator as d3.v_2).b, entries)
                }
                val combined = o7.s_2.I2(entries, backQueue)
                // True only when key appears in none of these: k's list, the b entries of every
                // navigator in h, and the back queue d.
                !o7.s_2.I2(controller.k.value as List<*>, combined).contains(key)
            }
            19 -> f3.i_2(target as f3.l_2, arg as d3.m_2)
            25 -> {
                (target as o4.g_2).k = true
                Unit
            }
            // Prints "(this Collection)" when the element is the collection itself, so a
            // self-containing collection does not recurse. A null element prints "null".
            26 -> if (arg === target) "(this Collection)" else arg.toString()
            27 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // Either side of the entry that is the map itself prints as "(this Map)". For
                // example, key a mapped to the map gives "a=(this Map)".
                val builder = StringBuilder().append(if (key === target) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== target) value.toString() else "(this Map)").toString()
            }
            28 -> {
                val member = arg as q8.d_2
                var isMapped = false
                // True only for a DECLARATION member whose container name, from r9.d_2.g, is a key
                // of p8.d_2.j. Other kinds return false without a lookup.
                if (member.N() == q8.c_2.DECLARATION) {
                    val container = member.s_3() as q8.g_2
                    val fqName = r9.d_2.g(container)
                    if (p8.d_2.j.containsKey(fqName)) {
                        isMapped = true
                    }
                }
                isMapped
            }
            else -> {
                val module = arg as q8.b0_2
                module.p().h((target as n8.j_2).v())
            }
        }
}
