/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor fixes a case index
 * and two captured values, and invoke casts arg and the captures to that case's types. Three
 * helpers, placeChildren, onCompletion and findDescriptor, switch on the same caseIndex again, so
 * a case's behaviour can be split across invoke and one helper. The lambda's own fields never
 * change after construction; side effects land on the captured objects or on arg.
 */
package app.bridge

import android.graphics.Typeface
import java.util.concurrent.CancellationException

/**
 * Dispatches on caseIndex, and each case reads capture1, capture2 and arg as its own types, so a
 * mismatch throws ClassCastException. Indexes with no case of their own (5, 12 to 14, 18 to 22, 29 and up)
 * fall through to the last branch of findDescriptor.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
  @JvmField val caseIndex: Int,
  @JvmField val capture1: Any?,
  @JvmField val capture2: Any?
) : a8.n_2(1), z7.k_2<Any?, Any?> {

  /**
   * Only cases 0, 1, 15 and 23 to 28 and the fallback return a computed value; every other case
   * returns n7.p_2.a after its side effects.
   */
  override operator fun invoke(arg: Any?): Any? {
    when (caseIndex) {
      0 -> {
        return o.a0_2(0, capture1 as g0.r_2, capture2 as p.c_2)
      }

      1 -> {
        // When scrolling.b is set, both the offset passed to scrolling.a and the consumed value
        // returned go through m0.c_2.f(-1.0f, ...), so the two conversions always agree; with b
        // false both pass through unchanged.
        val offset = (arg as m0.c_2).a
        val scrolling = capture1 as o.n1_2
        val consumed = scrolling.a(
          capture2 as o.t0_2,
          if (scrolling.b) m0.c_2.f(-1.0f, offset) else offset, 2
        )
        return m0.c_2(if (scrolling.b) m0.c_2.f(-1.0f, consumed) else consumed)
      }

      2 -> {
        (arg as Number).toLong()
        val state = capture1 as o.q1_2
        val delta = state.d
        // The pending delta is read and reset before the callback runs, so anything added to
        // state.d during the callback is kept for the next run instead of being wiped.
        state.d = 0f
        (capture2 as z7.k_2<Float, Any?>).invoke(delta)
        return n7.p_2.a
      }

      3 -> {
        placeChildren(arg as x0.o0_2)
        return n7.p_2.a
      }

      4 -> {
        val semantics = arg as b1.g_2
        semantics.o(b1.n_2.r, pa.t_2.d1(capture1 as d1.c_2))
        semantics.o(b1.f_2.a, b1.a_2(null, u.f_2(capture2 as u.h_2, 1)))
        return n7.p_2.a
      }

      6, 7, 8 -> {
        // All three cases forward the same nullable Throwable, so a null cause must be handled by
        // every onCompletion branch.
        onCompletion(arg as Throwable?)
        return n7.p_2.a
      }

      9 -> {
        (capture1 as x.e0_2).w(arg)
        (capture2 as y.b_2<Any?>?)?.add(arg)
        return n7.p_2.a
      }

      10, 11 -> {
        placeChildren(arg as x0.o0_2)
        return n7.p_2.a
      }

      15 -> {
        val request = capture2 as i1.t_2
        val family = request.a
        val style = request.c
        val weight = request.b
        // Only a null family, an i1.c_2 or an i1.n_2 is accepted, and each builds the typeface
        // from weight and style with a null first argument; any other family type throws.
        val typeface: Typeface = when {
          family == null || family is i1.c_2 -> fa.z0_2.z0(null, weight, style)
          family is i1.n_2 -> fa.z0_2.z0(null, weight, style)
          else -> throw IllegalStateException("Could not load font")
        }
        return i1.u_2(typeface, true)
      }

      16 -> {
        val result = arg as i1.v_2
        val cacheOwner = capture1 as androidx.appcompat.widget.c0_2
        val request = capture2 as i1.t_2
        // The cache is read and written only while holding cacheOwner.b; when result.b is true,
        // c.b gets both request and result, otherwise c.c gets the request alone.
        synchronized(cacheOwner.b as mb.c_2) {
          if ((result as i1.u_2).b) {
            (cacheOwner.c as h1.a_2).b(request, result)
          } else {
            (cacheOwner.c as h1.a_2).c(request)
          }
        }
        return n7.p_2.a
      }

      17 -> {
        val builder = arg as d3.k0_2
        val animBuilder = d3.c_2()
        d1.q_2.D.invoke(animBuilder)
        val options = builder.a
        // Values from a fresh d3.c_2 configured by d1.q_2.D go into options.g and h, while i and j
        // are forced to -1.
        options.g = animBuilder.a
        options.h = animBuilder.b
        options.i = -1
        options.j = -1
        val destination = capture1 as d3.b0_2
        val controller = capture2 as d3.t_2
        // pops up to the graph's start only when no destination in the hierarchy matches
        var popToStart = false
        // A destination that is not a d3.e0_2 never sets popToStart; for one that is, any parent
        // from f2 with d3.z_2.b equal to controller.f()?.b clears it and stops the walk.
        if (destination is d3.e0_2) {
          popToStart = true
          val iterator = na.l_2.f2(destination, d3.z_2.b).iterator()
          while (iterator.hasNext()) {
            val parent = iterator.next() as d3.b0_2
            if (parent == controller.f()?.b) {
              popToStart = false
              break
            }
          }
        }
        if (popToStart) {
          // controller.c must be set before this case runs, otherwise it throws after options g to
          // j have already been written.
          val graph = controller.c
            ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
          // builder.d takes the h of the d3.b0_2 that na.k_2.l2 picks from the sequence starting
          // at graph.t(graph.l, true); the pop settings come from a d3.w0_2 configured by
          // d1.q_2.E.
          builder.d = (na.k_2.l2(na.l_2.f2(graph.t(graph.l, true), d3.z_2.c)) as d3.b0_2).h
          val popUpBuilder = d3.w0_2()
          d1.q_2.E.invoke(popUpBuilder)
          builder.e = popUpBuilder.a
        }
        return n7.p_2.a
      }

      23 -> {
        val accessorName = arg as o9.g_2
        val property = capture1 as t8.s0_2
        // If the captured property already has the requested name, it alone is returned through
        // pa.t_2.d1; otherwise the scope's w and v results for that name are combined by
        // o7.s_2.I2.
        return if (property.name == accessorName) {
          pa.t_2.d1(property)
        } else {
          val scope = capture2 as c9.o_2
          val properties = c9.o_2.v(scope, accessorName)
          o7.s_2.I2(c9.o_2.w(scope, accessorName), properties)
        }
      }

      24 -> {
        return findDescriptor(arg as o9.g_2)
      }

      25 -> {
        val request = arg as c9.r_2
        val scope = capture1 as c9.v_2
        val classId = o9.c_2(scope.o.e, request.a)
        val context = capture2 as l0.c_2
        val knownClass = request.b
        val kotlinClass: h9.x_2?
        if (knownClass != null) {
          val finder = (context.a as b9.a_2).c
          // accesses the deserialization configuration before the lookup
          (scope.b.a as b9.a_2).d.c().c
          val className = (knownClass as w8.r_2).b().b()
          val loaded = k8.s1.U((finder as v8.d_2).a, className)
          val binary = if (loaded != null) fa.z0_2.y0(loaded) else null
          kotlinClass = if (binary != null) h9.x_2(binary) else null
        } else {
          val finder = (context.a as b9.a_2).c
          // accesses the deserialization configuration before the lookup
          (scope.b.a as b9.a_2).d.c().c
          kotlinClass = (finder as v8.d_2).b(classId, n9.g_2.g)
        }
        val binaryClass = kotlinClass?.l
        val binaryClassId = if (binaryClass != null) (binaryClass as v8.c_2).a() else null
        var found: Any? = null
        // The binary class is used only when it has no id, or its id is neither k() nor c;
        // otherwise found stays null.
        if (binaryClassId == null || !binaryClassId.k() && !binaryClassId.c) {
          // lookupResult keeps c9.t_2.l when there is no binary class, or a CLASS-kind one whose
          // data or descriptor is null; a non-CLASS kind sets c9.u_2.l, whose branch leaves found
          // null.
          var lookupResult: Any = c9.t_2.l
          if (binaryClass != null) {
            val header = binaryClass as v8.c_2
            if (header.b.a == i9.a_2.CLASS) {
              val resolver = (scope.b.a as b9.a_2).d
              val classData = resolver.g(binaryClass)
              val descriptor = if (classData == null) null else resolver.c().t.a(header.a(), classData)
              if (descriptor != null) {
                lookupResult = c9.s_2(descriptor)
              }
            } else {
              lookupResult = c9.u_2.l
            }
          }
          when (lookupResult) {
            is c9.s_2 -> found = lookupResult.l
            is c9.u_2 -> {}
            is c9.t_2 -> {
              // The fallback class is accepted only if it has an fq name whose d() is false and
              // whose e() equals the scope's o.e; anything else leaves found null.
              val resolvedClass = knownClass ?: (context.a as b9.a_2).b.a(y8.r_2(classId, null, 4))
              if (resolvedClass != null) {
                val classFqName = (resolvedClass as w8.r_2).b()
                if (classFqName != null && !classFqName.d() && classFqName.e() == scope.o.e) {
                  found = c9.i_2(context, scope.o, resolvedClass, null)
                }
              }
            }

            else -> throw androidx.fragment.app.y_2()
          }
        }
        return found
      }

      26 -> {
        val index = (arg as Number).toInt()
        val table = capture1 as g9.p_2?
        val known = table?.a?.get(index) as g9.c_2?
        if (known != null) {
          return known
        }
        val defaults = capture2 as Array<g9.c_2>
        if (index >= 0 && index <= defaults.size - 1) {
          return defaults[index]
        }
        return g9.c_2.e
      }

      27 -> {
        val parts = capture1 as w5.a_2
        val type = (capture2 as g9.a_2).a
        val annotation = arg as r8.c_2
        if (annotation is a9.h_2) {
          annotation.d()
        }
        if (annotation is c9.f_2) {
          // Both early-true paths need a c9.f_2: either its g flag is set, or parts.e is
          // TYPE_PARAMETER_BOUNDS.
          if (annotation.g || parts.e as y8.c_2 == y8.c_2.TYPE_PARAMETER_BOUNDS) {
            return true
          }
        }
        // Otherwise the result is true only when type passes n8.j_2.G and annotations.d finds a
        // match under n8.n_2.t whose a(..., false) values include "TYPE"; a null type gives false.
        if (type != null && n8.j_2.G(type as fa.z_2)) {
          val annotations = parts.c()
          val typeUseAnnotation = annotations.d(annotation, n8.n_2.t)
          return typeUseAnnotation != null &&
            annotations.a(typeUseAnnotation, false).any { it == "TYPE" }
        }
        return false
      }

      28 -> {
        val qualifiers = arg as g9.a_2
        val parts = capture1 as w5.a_2
        val typeSystem = capture2 as ia.k_2
        val type = qualifiers.a
        // When parts.b is set and the type yields a constructor through l0 and then B, the case
        // returns null before pairing any arguments.
        if (parts.b) {
          var constructor: fa.c0_2? = null
          if (type != null) {
            val simpleType = typeSystem.l0(type)
            if (simpleType != null) {
              constructor = typeSystem.B(simpleType)
            }
          }
          if (constructor != null) {
            return null
          }
        }
        if (type == null) {
          return null
        }
        val typeConstructor = typeSystem.S(type) ?: return null
        val parameters = typeSystem.N(typeConstructor) ?: return null
        val arguments = typeSystem.F(type)
        val parameterIterator = parameters.iterator()
        val argumentIterator = arguments.iterator()
        // Parameters and arguments are paired by position and pairing stops at the shorter list,
        // so 3 parameters and 2 arguments give 2 entries.
        val result = ArrayList<g9.a_2>(Math.min(o7.p_2.f2(parameters), o7.p_2.f2(arguments)))
        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
          val nextParameter = parameterIterator.next()
          val argument = argumentIterator.next() as fa.c1_2
          val parameter = nextParameter as ia.j_2
          val defaultQualifiers = qualifiers.b
          // An argument for which typeSystem.i is true gets no type, only qualifiers.b; any other
          // argument carries its type from D and qualifiers extracted from qualifiers.b and that
          // type's e().
          val item = if (typeSystem.i(argument)) {
            g9.a_2(null, defaultQualifiers, parameter)
          } else {
            val argumentType = typeSystem.D(argument)
            val extracted = parts.c().b(defaultQualifiers, argumentType.e())
            g9.a_2(argumentType, extracted, parameter)
          }
          result.add(item)
        }
        return result
      }

      else -> {
        return findDescriptor(arg as o9.g_2)
      }
    }
  }

  /**
   * Reached from cases 3, 10 and 11, but any index other than 3 or 10 lands in the last branch and
   * expects capture2 to be an n0.v_2.
   */
  fun placeChildren(scope: x0.o0_2) {
    when (caseIndex) {
      3 -> {
        val children = capture1 as List<r.j0_2>
        val last = capture2 as r.j0_2?
        val size = children.size
        for (index in 0 until size) {
          val child = children[index]
          // Children are visited in list order with last skipped, then last runs after the loop,
          // so it always goes after its siblings wherever it sits in the list; a null last is not
          // run.
          if (child !== last) {
            child.c(scope)
          }
        }
        last?.c(scope)
      }

      10 -> {
        // Cases 10 and 11 differ only in capture2's type and whether k or A is passed as the fifth
        // argument.
        x0.o0_2.f(scope, capture1 as x0.p0_2, 0, 0, (capture2 as n0.e_2).k, 4)
      }

      else -> {
        x0.o0_2.f(scope, capture1 as x0.p0_2, 0, 0, (capture2 as n0.v_2).A, 4)
      }
    }
  }

  /**
   * For case 24 the name is tried against scope.r, then scope.s, then the map scope.t, so a name
   * present in several takes the earliest match.
   */
  fun findDescriptor(name: o9.g_2): q8.g_2? {
    when (caseIndex) {
      24 -> {
        val scope = capture1 as c9.o_2
        val isNestedClass = (scope.r.invoke() as Set<*>).contains(name)
        val owner = scope.n
        if (isNestedClass) {
          val context = capture2 as l0.c_2
          val finder = (context.a as b9.a_2).b
          // owner must have an id from v9.d_2.f; a null there throws NullPointerException.
          val ownerId = v9.d_2.f(owner)!!
          val nestedId = ownerId.d(name)
          val nestedClass = finder.a(y8.r_2(nestedId, scope.o, 2)) ?: return null
          return c9.i_2(context, owner, nestedClass, null)
        } else if ((scope.s.invoke() as Set<*>).contains(name)) {
          val context = capture2 as l0.c_2
          val generated = p7.a_2()
          ((context.a as b9.a_2).x as w9.a_2).c(context, owner, name, generated)
          val classes = pa.t_2.J(generated)
          // Zero generated classes give null, one gives that class, and two or more throw, listing
          // them.
          return when (classes.c()) {
            0 -> null
            1 -> o7.s_2.M2(classes) as q8.g_2
            else -> throw IllegalStateException("Multiple classes with same name are generated: $classes")
          }
        } else {
          val field = (scope.t.invoke() as Map<*, *>)[name] as w8.x_2? ?: return null
          val context = capture2 as l0.c_2
          val storage = context.b()
          val computation = c9.n_2(scope, 2)
          val lazyValue = ea.k_2(storage as ea.p_2, computation)
          return t8.u_2.I0(
            context.b(), scope.n, name, lazyValue,
            a8.l_2.A1(context, field),
            ((context.a as b9.a_2).j as pa.r_2).J(field)
          )
        }
      }

      else -> {
        val holder = capture1 as g.h_2
        // Other indexes return null when holder.a has no j9.t_2 entry for the name; otherwise they
        // build the result from owner, holder.c and the field.
        val field = (holder.a as Map<*, *>)[name] as j9.t_2? ?: return null
        val owner = capture2 as da.i_2
        return t8.u_2.I0(
          owner.l.g(),
          owner,
          name,
          holder.c as ea.r_2,
          da.a_2(owner.l.g(), x.s_2(21, owner, field)),
          q8.u0_2.a
        )
      }
    }
  }

  fun onCompletion(cause: Throwable?) {
    when (caseIndex) {
      6 -> {
        val clock = capture1 as x.d_2
        val awaiterRef = capture2 as a8.y_2<*>
        // Each branch changes its captured object's shared list or state only while holding that
        // object's b lock.
        synchronized(clock.b) {
          clock.d.remove(awaiterRef.a as x.c_2)
        }
      }

      7 -> {
        val holder = capture1 as r.l0_2
        val listener = capture2 as pa.f_2
        synchronized(holder.b) {
          (holder.d as MutableList<Any?>).remove(listener)
        }
      }

      else -> {
        val recomposer = capture1 as x.t1_2
        val runnerCause = capture2 as Throwable?
        synchronized(recomposer.b) {
          var error: Throwable? = null
          // When the runner has its own cause, any completion cause that is not a cancellation is
          // passed with it to v4.g_2.N and runnerCause becomes the stored error; with no
          // runnerCause, recomposer.d is set to null whatever cause is.
          if (runnerCause != null) {
            // a cancellation is not kept as a suppressed cause
            cause?.takeIf { it !is CancellationException }?.let {
              v4.g_2.N(runnerCause, it)
            }
            error = runnerCause
          }
          recomposer.d = error
          // The state moves to ShutDown only after d is written, with both steps under
          // recomposer.b.
          recomposer.o.j(x.n1_2.ShutDown)
        }
      }
    }
  }
}
