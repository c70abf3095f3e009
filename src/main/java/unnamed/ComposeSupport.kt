/*
 * Gathers shared helpers for a Compose UI: cached vector icons, a reusable mask bitmap, a one-time
 * choice of logging backend, row/column position math, lock-based compare-and-set helpers, and
 * several composable functions. The composables follow one pattern. Each builds a dirty bitmask
 * from `changed` plus composer comparisons, and runs its body only when composer.R allows;
 * otherwise it calls U(). Objects are kept across recompositions by reading composer.O(), treating
 * dz.a as "nothing stored yet", and storing new values with j0, in the same order on every pass.
 * Each composable ends by giving the scope from composer.t() a lambda that holds its original
 * arguments.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.welberel.z2mdash.Z2mDashApplication

import java.util.ArrayList
import java.util.logging.Logger

// Lazily built icon caches
var cachedAddIcon: uw0? = null
var cachedAutoMirroredArrowBackIcon: uw0? = null
var cachedIcon: uw0? = null

// Logger factory chosen on first use
@Volatile
var logger: ComposeSupport? = null

val placeholderHolder = c2(8.toByte())
val defaultSaver = j50(cu1(20.toByte()))
val defaultSizeProvider = zh(3.toByte())
val defaultSizeProvider2 = zh(2.toByte())
val emptyInsets = ai()
val defaultColorSaver = cu1(24.toByte())
val defaultColorSaver2 = cu1(25.toByte())
val resumeTokenKey = zf0("RESUME_TOKEN", 2.toByte())

/**
 * Built once when the file's class loads, so every reader shares the same lx instance; each name
 * repeats the integer key passed as the first argument.
 */
val lambda14197671 = lx(14197671, false, nx(10.toByte()))
val lambdaMinus1691993017 = lx(-1691993017, false, nx(12.toByte()))
val lambdaMinus1599617318 = lx(-1599617318, false, nx(18.toByte()))
val lambdaMinus217437935 = lx(-217437935, false, nx(19.toByte()))
val lambdaMinus1812044383 = lx(-1812044383, false, nx(20.toByte()))
val lambda2066566692 = lx(2066566692, false, nx(21.toByte()))
val lambda1257920600 = lx(1257920600, false, nx(22.toByte()))
val lambda342760796 = lx(342760796, false, nx(23.toByte()))
val lambda1099108497 = lx(1099108497, false, nx(24.toByte()))
val lambdaMinus2066366200 = lx(-2066366200, false, nx(25.toByte()))
val lambdaMinus1179838056 = lx(-1179838056, false, nx(17.toByte()))
val lambdaMinus1866207909 = lx(-1866207909, false, nx(26.toByte()))
val lambdaMinus2094997860 = lx(-2094997860, false, nx(27.toByte()))
val lambdaMinus1267182877 = lx(-1267182877, false, nx(28.toByte()))
val lambda2081698342 = lx(2081698342, false, nx(29.toByte()))
val lambda334680551 = lx(334680551, false, sx(0.toByte()))
val lambdaMinus1887072207 = lx(-1887072207, false, ux(22.toByte()))
val lambdaMinus1817424333 = lx(-1817424333, false, ux(23.toByte()))
val lambdaMinus903342664 = lx(-903342664, false, sx(1.toByte()))
val lambdaMinus868518727 = lx(-868518727, false, nx(11.toByte()))
val lambdaMinus1818696806 = lx(-1818696806, false, ux(18.toByte()))
val lambda688400668 = lx(688400668, false, ux(19.toByte()))
val lambdaMinus1347411103 = lx(-1347411103, false, nx(13.toByte()))
val lambdaMinus871974734 = lx(-871974734, false, nx(14.toByte()))
val lambdaMinus736888519 = lx(-736888519, false, ux(20.toByte()))
val lambda1770208955 = lx(1770208955, false, ux(21.toByte()))
val lambdaMinus265602816 = lx(-265602816, false, nx(15.toByte()))
val lambda209833553 = lx(209833553, false, nx(16.toByte()))
val lambda2025970419 = lx(2025970419, false, xx(6.toByte()))
val lambdaMinus522818669 = lx(-522818669, false, xx(8.toByte()))
val lambda778355281 = lx(778355281, false, xx(9.toByte()))
val lambda291305992 = lx(291305992, false, xx(10.toByte()))
val lambda417139178 = lx(417139178, false, xx(11.toByte()))
val lambdaMinus1249639980 = lx(-1249639980, false, xx(12.toByte()))
val lambdaMinus297808141 = lx(-297808141, false, xx(13.toByte()))
val lambda334888060 = lx(334888060, false, wx(26.toByte()))
val lambda1807283719 = lx(1807283719, false, wx(23.toByte()))
val lambdaMinus1053838975 = lx(-1053838975, false, wx(24.toByte()))
val lambda1397492611 = lx(1397492611, false, wx(25.toByte()))
val lambda989649160 = lx(989649160, false, xx(7.toByte()))

val defaultSpecs = arrayOf<q50>()
val unitScale = b90(1.0f, 1.0f)
val primaryColor = mv.Primary
val onSurfaceColor = mv.OnSurface
val onSurfaceOpacity = 0.1f
val onSurfaceVariantColor = mv.OnSurfaceVariant
val disabledOpacity = 0.38f
val fullOpacity = 1.0f
val onPrimaryColor = mv.OnPrimary
val sentinelValue = rp(29.toByte())
val defaultCallback = od1(6.toByte())
val secondaryCallback = od1(16.toByte())
val tertiaryCallback = od1(26.toByte())
val defaultListener = em1(6.toByte())
val defaultAction = rm0(25.toByte())
val emptyStackTrace = arrayOf<StackTraceElement>()
val version015 = byteArrayOf(48, 49, 53, 0)
val version010 = byteArrayOf(48, 49, 48, 0)
val version009 = byteArrayOf(48, 48, 57, 0)
val version005 = byteArrayOf(48, 48, 53, 0)
val version001 = byteArrayOf(48, 48, 49, 0)
val secondaryVersion001 = byteArrayOf(48, 48, 49, 0)
val secondaryVersion002 = byteArrayOf(48, 48, 50, 0)
val lock = Any()

// Reuses the shared bitmap when it is large enough, otherwise allocates a new one, then draws the mask into it
fun obtainCornerMask(density: aq, radius: Float): za {
    // The mask is a square twice the radius, rounded up: radius 4.3 gives ceil 5, so a 10-pixel
    // side.
    val size = kotlin.math.ceil(radius).toInt() * 2
    var bitmap = qq.b
    var canvas = qq.c
    var drawScope = qq.d
    // A new bitmap and canvas are made only when either is missing or the request exceeds the
    // stored bitmap in width or height. A smaller request reuses the bigger bitmap, so the result
    // can be larger than size. Bitmap and canvas are replaced together, so the canvas always
    // targets the current bitmap.
    if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
        bitmap = iq.e(size, size, 1)
        qq.b = bitmap
        canvas = l8()
        canvas.a = Canvas(vk3.I(bitmap))
        qq.c = canvas
    }
    // The draw scope is created once and kept in qq.d whatever the bitmap size.
    if (drawScope == null) {
        drawScope = wq()
        qq.d = drawScope
    }
    val params = drawScope.i
    val layoutDirection = density.i.layoutDirection
    val width = bitmap.a.width.toFloat()
    val height = bitmap.a.height.toFloat()
    // Width goes in the high 32 bits and height in the low 32 bits, as raw float bits; a 10x10
    // bitmap packs the bits of 10.0f in both halves.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The scope is shared through qq.d, so its density, layout direction, canvas and size are
    // saved here and put back after drawing, leaving the scope as the previous user set it.
    val previousDensity = params.a
    val previousLayoutDirection = params.b
    val previousCanvas = params.c
    val previousSize = params.d
    params.a = density
    params.b = layoutDirection
    params.c = canvas
    params.d = packedSize
    canvas.l()
    ae0.G(drawScope, fv.b, drawScope.d(), 58)
    // Same packing as packedSize, with the radius in both halves, giving a (radius, radius) pair.
    val packedRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    ae0.G(drawScope, kr.c(4278190080L), packedRadius, 120)
    ae0.g0(drawScope, kr.c(4278190080L), radius, packedRadius, 120)
    canvas.i()
    params.a = previousDensity
    params.b = previousLayoutDirection
    params.c = previousCanvas
    params.d = previousSize
    // The returned bitmap is the shared one held in qq.b, so a later call may draw over it.
    return bitmap
}

/**
 * Builds the vector once and returns the cached instance on later calls. The path coordinates are
 * in the 24-unit viewport given to the builder. The path's j list is handed to the builder after
 * o() closes the path.
 */
fun addIcon(): uw0 {
    val cached = cachedAddIcon
    if (cached != null) {
        return cached
    }
    val builder = tw0("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = sw2(fv.b)
    val path = pj1(9.toByte())
    path.w(19.0f, 13.0f)
    path.t(-6.0f)
    path.H(6.0f)
    path.t(-2.0f)
    path.H(-6.0f)
    path.s(5.0f)
    path.H(-2.0f)
    path.t(6.0f)
    path.G(5.0f)
    path.t(2.0f)
    path.H(6.0f)
    path.t(6.0f)
    path.H(2.0f)
    path.o()
    tw0.a(builder, path.j as ArrayList<*>, fill, 14336)
    val icon = builder.b()
    cachedAddIcon = icon
    return icon
}

/**
 * Built and cached like addIcon. It differs only in name, path and the boolean builder argument,
 * which is true here and false there.
 */
fun autoMirroredArrowBackIcon(): uw0 {
    val cached = cachedAutoMirroredArrowBackIcon
    if (cached != null) {
        return cached
    }
    val builder = tw0("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = sw2(fv.b)
    val path = pj1(9.toByte())
    path.w(20.0f, 11.0f)
    path.s(7.83f)
    path.v(5.59f, -5.59f)
    path.u(12.0f, 4.0f)
    path.v(-8.0f, 8.0f)
    path.v(8.0f, 8.0f)
    path.v(1.41f, -1.41f)
    path.u(7.83f, 13.0f)
    path.s(20.0f)
    path.H(-2.0f)
    path.o()
    tw0.a(builder, path.j as ArrayList<*>, fill, 14336)
    val icon = builder.b()
    cachedAutoMirroredArrowBackIcon = icon
    return icon
}

// Picks the first logging backend that can be loaded: SLF4J, Log4J2, Log4J, then java.util.logging
fun getLogger(name: String): h11 {
    // Selection runs only while the volatile field is null; later calls skip straight to
    // newLogger. Two threads calling first at the same moment may each run the chain, and each
    // writes a backend to the field.
    if (logger == null) {
        val factoryName = ComposeSupport::class.java.name
        var log4j: ComposeSupport? = null
        var selected: ComposeSupport?
        try {
            // Reading the candidate and creating a logger through it is the probe. A missing
            // library surfaces as a LinkageError such as NoClassDefFoundError, or as another
            // exception. Either resets the selection to null so the next backend is tried.
            val slf4j = jt2.a
            selected = slf4j
            slf4j.newLogger(factoryName).t("Using SLF4J as the default logging framework")
        } catch (e: LinkageError) {
            selected = null
        } catch (e: Exception) {
            selected = null
        }
        if (selected == null) {
            try {
                val log4j2 = vd1.G0
                selected = log4j2
                log4j2.newLogger(factoryName).t("Using Log4J2 as the default logging framework")
            } catch (e: LinkageError) {
                selected = null
            } catch (e: Exception) {
                selected = null
            }
            if (selected == null) {
                try {
                    val candidate = xd1.G0
                    (candidate.newLogger(factoryName) as wd1).t("Using Log4J as the default logging framework")
                    // log4j is set only after the logger was created and the cast to wd1
                    // succeeded; a failed cast throws ClassCastException, which the Exception
                    // handler catches.
                    log4j = candidate
                } catch (e: LinkageError) {
                } catch (e: Exception) {
                }
                if (log4j != null) {
                    selected = log4j
                } else {
                    // The java.util.logging fallback is not inside a try, so a failure here leaves
                    // getLogger through an exception with the field still null.
                    selected = x21.G0
                    (selected.newLogger(factoryName) as w21).t("Using java.util.logging as the default logging framework")
                }
            }
        }
        logger = selected
    }
    // A new logger is made for the given name on each call; only the factory is cached.
    return logger!!.newLogger(name)
}

/**
 * Returns null for any measurable whose parent data is not an m61, null parent data included.
 */
fun layoutId(measurable: gg1): Any? {
    val parentData = measurable.k()
    val idHolder = if (parentData is m61) parentData else null
    if (idHolder != null) {
        return idHolder.w
    }
    return null
}

fun withInteractionSource(modifier: sh1, interactionSource: ps1): sh1 {
    return modifier.c(wu0(interactionSource))
}

fun withLayoutId(modifier: sh1, layoutId: Any?): sh1 {
    return modifier.c(l61(layoutId))
}

/**
 * Places the items back to back as one block centred in totalSize, writing each start into
 * outPositions, which must be at least as long as sizes. For totalSize 100 and sizes [20, 30], the
 * sum is 50 and the start is 25, giving [25, 45]. With reversed, index 1 gets 25 and index 0 gets
 * 55. An empty array writes nothing.
 */
fun arrangeCentered(totalSize: Int, sizes: IntArray, outPositions: IntArray, reversed: Boolean) {
    var sum = 0
    for (size in sizes) {
        sum += size
    }
    // The float halving splits an odd leftover: 101 − 50 gives 25.5, which Math.round makes 26. If
    // the items overflow, the start is negative: total 40 with [30, 30] gives −10 and 20.
    var current = (totalSize - sum) / 2.0f
    if (!reversed) {
        var index = 0
        while (index < sizes.size) {
            // Each position is rounded from the running float, so rounding errors do not add up
            // from item to item.
            outPositions[index] = Math.round(current)
            current += sizes[index].toFloat()
            index++
        }
    } else {
        var index = sizes.size - 1
        while (index >= 0) {
            outPositions[index] = Math.round(current)
            current += sizes[index].toFloat()
            index--
        }
    }
}

/**
 * Spreads the leftover space evenly between items, so the first starts at 0 and the last ends at
 * totalSize. For 100 and [10, 20, 30], the gap is 40 / 2 = 20 and the positions are 0, 30, 70.
 * Reversed walks from the last index: index 2 gets 0, index 1 gets 50 and index 0 gets 90.
 */
fun arrangeSpaced(totalSize: Int, sizes: IntArray, outPositions: IntArray, reversed: Boolean) {
    if (sizes.size == 0) {
        return
    }
    var sum = 0
    for (size in sizes) {
        sum += size
    }
    // The divisor is at least 1, so one item gets gap = totalSize − size: for 100 and [40], the
    // gap is 60.
    val gap = (totalSize - sum).toFloat() / Math.max(sizes.size - 1, 1)
    // A single reversed item starts at the gap, which puts it at the far end: position 60 in the
    // example above. Otherwise every layout starts at 0.
    var current = if (reversed && sizes.size == 1) gap else 0.0f
    if (!reversed) {
        var index = 0
        while (index < sizes.size) {
            outPositions[index] = Math.round(current)
            current += sizes[index] + gap
            index++
        }
    } else {
        var index = sizes.size - 1
        while (index >= 0) {
            outPositions[index] = Math.round(current)
            current += sizes[index] + gap
            index--
        }
    }
}

/**
 * Holds the default logger factory, which wraps java.util.logging in w21, and helpers that update
 * the fields of x1 and w1. Each compare-and-set locks the x1 object itself. Each compares by
 * reference with !==, so an equal but distinct object does not match. Each returns true only when
 * it stored the new value. The selected logger in getLogger is typed as this class.
 */
abstract class ComposeSupport {

    open fun compareAndSetWaiters(future: x1, expected: w1?, update: w1?): Boolean {
        synchronized(future) {
            if (future.k !== expected) {
                return false
            }
            future.k = update
        }
        return true
    }

    open fun newLogger(name: String): h11 {
        return w21(Logger.getLogger(name))
    }

    /**
     * Unlike the compare-and-set methods, the two setters write the field without taking any lock.
     */
    open fun setWaiterNext(waiter: w1, next: w1?) {
        waiter.b = next
    }

    open fun setWaiterThread(waiter: w1, thread: Thread?) {
        waiter.a = thread
    }

    // Replaces the expected listeners with the shared sentinel
    open fun compareAndSetListeners(future: x1, expected: t1?): Boolean {
        // The stored value is always the shared t1.b, so callers choose only the expected value.
        // It is read before the lock is taken.
        val sentinel = t1.b
        synchronized(future) {
            if (future.j !== expected) {
                return false
            }
            future.j = sentinel
        }
        return true
    }

    /**
     * Passing null as expected succeeds only while field i is still null.
     */
    open fun compareAndSetValue(future: x1, expected: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.i !== expected) {
                return false
            }
            future.i = update
        }
        return true
    }
}

/**
 * Creates a position provider from alignment and positionProvider, remembers it, and shows content
 * through ic.a. Each parameter has a 3-bit slot in `changed`: slot 0 uses 4 for changed and 2 for
 * unchanged, slot 1 uses 32 and 16, slot 2 uses 256 and 128. When the caller already filled a
 * slot, that value is used without comparing. Bit 8 of slot 0 picks which composer comparison is
 * applied to positionProvider.
 */
fun AnchoredPopup(positionProvider: oz1, alignment: g7, content: lx, composer: bq0, changed: Int) {
    composer.b0(-1090171650)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(positionProvider) else composer.h(positionProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    // 146 is 2 + 16 + 128: all three slots report unchanged and bit 1 is clear. Only then is the
    // second argument false.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The remembered xr0 is rebuilt when alignment's slot is 32 or positionProvider's slot
        // says changed. Otherwise the stored instance is reused across recompositions.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.f(positionProvider)))
        var provider = composer.O()
        if (invalid || provider === dz.a) {
            provider = xr0(alignment, positionProvider)
            composer.j0(provider)
        }
        // Shifting by 3 moves content's slot (0x1c0) into the fourth slot (0x1c00) of ic.a, where
        // content is the fourth argument: a changed content of 256 becomes 2048. The constant
        // 0x180 fills the third slot.
        ic.a(provider as xr0, null, va2(false, om2.Inherit, false, 0), content, composer, ((dirty shl 3) and 0x1c00) or 0x180, 2)
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        pd.d = nc(positionProvider, alignment, content, changed, 0.toByte())
    }
}

/**
 * The three slots are always filled by comparing, whatever the caller passed in `changed`. The
 * formatted text is cached and recomputed only when composer.f reports that entry.c changed. So a
 * different entry with the same message reuses the cached string.
 */
fun FormatTimestampText(entry: yd1, label: String, timestamp: Long, composer: bq0, changed: Int) {
    composer.b0(1685679439)
    val dirty = changed or (if (composer.f(entry)) 4 else 2) or (if (composer.f(label)) 32 else 16) or (if (composer.e(timestamp)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val messageChanged = composer.f(entry.c)
        var formatted = composer.O()
        if (messageChanged || formatted === dz.a) {
            var message = entry.c
            // Pretty-print the message when it parses as JSON, otherwise keep it as is
            try {
                // Any failure, such as plain text like "hello" that does not parse, is swallowed
                // and leaves message as it was.
                val json = kr.f(ww2(7.toByte()))
                val element = j31.d.c(message)
                message = json.b(v31.Companion.serializer() as i51, element)
            } catch (e: Exception) {
            }
            formatted = message
            composer.j0(formatted)
        }
        val text = formatted as String
        val shape = oi2.a(8.0f)
        // The content lambda holds label, the formatted text, entry and timestamp; it is created
        // through qq.b0 with its own fixed key.
        u03.a(bs.z(ft2.a, 0.0f, 4.0f, 1), shape, 0L, 0L, 1.0f, 0.0f, qq.b0(-1607492204, n23(label, text, entry, timestamp), composer), composer, 12607494, 108)
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        pd.d = ba(entry, label, timestamp, changed, 2.toByte())
    }
}

/**
 * Only an o7 thrown while running the d0 block is swallowed, so the function returns normally;
 * anything else propagates to the caller.
 */
suspend fun runSuspending(onStart: to0, block: ip0) {
    try {
        xp.m(d0(onStart, block, null, 2.toByte()))
    } catch (e: o7) {
    }
}

/**
 * header is the fixed la3.M but still gets a slot (0x180) in the dirty mask, so the mask has four
 * slots while the function takes three arguments.
 */
fun SectionWithState(modifier: sh1, spec: sc2, content: lx, composer: bq0, changed: Int) {
    val header = la3.M
    composer.b0(-714464401)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(spec)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(header)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(content)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024: all four slots report unchanged and bit 1 is clear.
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        var state = composer.O()
        if (state === dz.a) {
            // This state is created on first composition only and is never keyed to any input.
            val created = b52(null, cu1.k)
            composer.j0(created)
            state = created
        }
        val mutableState = state as mt1
        // Shifting right by 6 moves header's slot into slot 0: 256 becomes 4 (changed) and 128
        // becomes 2 (unchanged).
        val holder = rememberLambdaHolder(header, composer, (dirty shr 6) and 0xe)
        eq.b(spec.a(holder), qq.b0(274270255, j40(modifier, mutableState, content, holder), composer), composer, 56)
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        pd.d = nc(modifier, spec, content, changed, 1.toByte())
    }
}

/**
 * An IndicationFactory, or no indication, goes into one hn2 element. Any other indication is
 * applied separately from hn2, which then receives null. With an interaction source, the
 * indication is set up through dy0.a and followed by hn2. Without one, in2 receives the indication
 * and is attached through ip.q.
 */
fun combineModifiers(modifier: sh1, selected: Boolean, interactionSource: ps1?, indication: gi2?, enabled: Boolean, role: hi2?, onClick: to0): sh1 {
    val element: sh1
    if (indication is IndicationFactory) {
        element = hn2(selected, interactionSource, indication, enabled, role, onClick)
    } else if (indication == null) {
        element = hn2(selected, interactionSource, null, enabled, role, onClick)
    } else {
        val base = ph1.a
        element = if (interactionSource != null) {
            dy0.a(base, interactionSource, indication).c(hn2(selected, interactionSource, null, enabled, role, onClick))
        } else {
            ip.q(base, in2(indication, selected, enabled, role, onClick))
        }
    }
    return modifier.c(element)
}

fun DirectionalSwitch(positionProvider: oz1, isStart: Boolean, direction: qg2, crossed: Boolean, size: Long, extent: Float, modifier: sh1, composer: bq0, changed: Int) {
    var size = size
    composer.b0(-466280168)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(positionProvider) else composer.h(positionProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isStart)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(direction.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(crossed)) 2048 else 1024)
    }
    // size is never compared: when the caller left its slot empty it is marked 0x2000, and
    // restDirty later clears the whole slot.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 1048576 else 524288)
    }
    // 533650 is 0x82492: every tracked slot reports unchanged and bit 1 is clear.
    if (composer.R(dirty and 1, (dirty and 0x82493) != 533650)) {
        composer.W()
        val restDirty: Int
        // The size passed in is kept only when bit 1 of changed is set and composer.A() is false;
        // otherwise size is replaced.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
            restDirty = dirty and 0xe000.inv()
        } else {
            restDirty = dirty and 0xe000.inv()
            // Unspecified size
            size = 9205357640488583168L
        }
        composer.q()
        val rtl = qg2.Rtl
        val ltr = qg2.Ltr
        val pointsLeft: Boolean
        // pointsLeft is true at the start when the direction is Ltr and not crossed, or Rtl and
        // crossed; at the end, it is the reverse. For example, start with Rtl and not crossed
        // gives false, so alignment is r9.i.
        if (isStart) {
            pointsLeft = direction == ltr && !crossed || direction == rtl && crossed
        } else {
            if (direction == ltr && !crossed || direction == rtl && crossed) {
                pointsLeft = false
            } else {
                pointsLeft = true
            }
        }
        val alignment = if (pointsLeft) r9.j else r9.i
        val providerDirty = restDirty and 0xe
        // The remembered semantics lambda is rebuilt when positionProvider's slot says changed,
        // isStart's slot is 32, or composer.g reports a change in pointsLeft.
        val invalid = (providerDirty == 4 || ((restDirty and 8) != 0 && composer.h(positionProvider))) or ((restDirty and 0x70) == 32) or composer.g(pointsLeft)
        var semantics = composer.O()
        if (invalid || semantics === dz.a) {
            semantics = pc(positionProvider, isStart, pointsLeft)
            composer.j0(semantics)
        }
        val handleModifier = no2.a(modifier, false, semantics as ep0)
        val viewConfiguration = composer.j(c00.t) as wf3
        // Only positionProvider's slot is passed on, plus 0x180 for the content lambda, so the
        // popup compares alignment itself.
        AnchoredPopup(positionProvider, alignment, qq.b0(1365123137, qc(viewConfiguration, size, pointsLeft, handleModifier, positionProvider), composer), composer, providerDirty or 0x180)
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        // The restart lambda receives size after any reset above, not necessarily the value the
        // caller passed.
        pd.d = rc(positionProvider, isStart, direction, crossed, size, extent, modifier, changed)
    }
}

fun throwUnsupported() {
    throw UnsupportedOperationException()
}

fun ClipToShape(modifier: sh1, onDraw: to0, enabled: Boolean, composer: bq0, changed: Int) {
    composer.b0(2111672474)
    // Only the modifier slot honours bits the caller already supplied; onDraw and enabled are
    // always compared.
    val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
            (if (composer.h(onDraw)) 32 else 16) or
            (if (composer.g(enabled)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        hq2.e(composer, ip.q(ft2.i(modifier, 25.0f, 25.0f), x5(onDraw, enabled, 1.toByte())))
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        pd.d = uc(modifier, onDraw, enabled, changed)
    }
}

/**
 * Reads the application from the local context, then collects the config and log entry state. It
 * remembers a search query, a device filter, a clock, a list-visibility flag and the filtered
 * list. It starts three effects and lays everything out through hq2.b with three content lambdas.
 */
fun LogEntries(changed: Int, composer: bq0) {
    composer.b0(-442408296)
    // The second argument is false only when changed is zero.
    if (composer.R(changed and 1, changed != 0)) {
        val applicationContext = (composer.j(s9.b) as Context).applicationContext
        // The cast needs the application context to be a Z2mDashApplication; otherwise it throws
        // ClassCastException.
        val application = applicationContext as Z2mDashApplication
        val configState = uh2.k(application.configRepository.n as ny2, composer)
        val entriesState = uh2.k(application.connectionManager.n, composer)
        val empty = dz.a
        var queryHolder = composer.O()
        if (queryHolder === empty) {
            queryHolder = de2.l("")
            composer.j0(queryHolder)
        }
        val searchQuery = queryHolder as mt1
        var deviceHolder = composer.O()
        if (deviceHolder === empty) {
            // "__all__" is the no-filter choice; the loop below tests for the same string.
            deviceHolder = de2.l("__all__")
            composer.j0(deviceHolder)
        }
        val deviceFilter = deviceHolder as mt1
        var clockHolder = composer.O()
        if (clockHolder === empty) {
            // The clock starts from the time of first composition and is kept in a slot, so later
            // recompositions do not reset it.
            val currentTimeMillis = System.currentTimeMillis()
            clockHolder = z42(currentTimeMillis)
            composer.j0(clockHolder)
        }
        val clock = clockHolder as z42
        var ticker = composer.O()
        if (ticker === empty) {
            ticker = ut0(clock, null, 1.toByte())
            composer.j0(ticker)
        }
        y11.e(ticker as ip0, composer, kc3.a)
        val entries = entriesState.value as List<*>
        val query = searchQuery.value as String
        val device = deviceFilter.value as String
        // The filtered list is rebuilt when f reports a change in the entries, query or device.
        // Otherwise the stored list is reused.
        val inputsChanged = composer.f(entries) or composer.f(query) or composer.f(device)
        var filteredHolder = composer.O()
        if (inputsChanged || filteredHolder === empty) {
            val allEntries = entriesState.value as List<*>
            val currentQuery = searchQuery.value as String
            val currentDevice = deviceFilter.value as String
            val list = ArrayList<Any?>()
            // Keep entries matching the selected device and, when a query is set, containing it in field b or c
            for (item in allEntries) {
                val entry = item as yd1
                // With device "__all__" the first test always passes, so only the query decides;
                // an entry's a field must otherwise equal the chosen device.
                if ((y11.i(currentDevice, "__all__") || y11.i(entry.a, currentDevice))
                        && (hz2.a0(currentQuery) || hz2.S(entry.b, currentQuery, true) || hz2.S(entry.c, currentQuery, true))) {
                    list.add(item)
                }
            }
            // Each rebuild stores a new ArrayList, so the list object handed to the scroll effect
            // below is a different one after every rebuild.
            composer.j0(list)
            filteredHolder = list
        }
        val filtered = filteredHolder as List<*>
        val listState = p91.b(composer)
        var buttonHolder = composer.O()
        if (buttonHolder === empty) {
            buttonHolder = de2.l(false)
            composer.j0(buttonHolder)
        }
        val showButton = buttonHolder as mt1
        val listStateChanged = composer.f(listState)
        var observer = composer.O()
        if (listStateChanged || observer === empty) {
            // The observer gets listState and showButton; it is rebuilt when listState changes and
            // is started with listState as its key.
            observer = b0(listState, showButton, null, 27.toByte())
            composer.j0(observer)
        }
        y11.e(observer as ip0, composer, listState)
        val scrollChanged = composer.h(filtered) or composer.f(listState)
        var scroller = composer.O()
        if (scrollChanged || scroller === empty) {
            // The scroller gets the filtered list, listState and showButton; it is rebuilt when
            // either input changes and is started with filtered as its key.
            scroller = r90(filtered, listState, showButton, null)
            composer.j0(scroller)
        }
        y11.e(scroller as ip0, composer, filtered)
        hq2.b(null, qq.b0(321768796, ss2(application, 3.toByte()), composer), null, null,
                qq.b0(508538847, p5(showButton, filtered, listState, 15.toByte()), composer), 0, 0L, 0L, dk0(),
                qq.b0(241709223, o23(filtered, listState, configState, deviceFilter, searchQuery, entriesState, clock), composer), composer, 805330992, 237)
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        pd.d = uo2(changed)
    }
}

/**
 * Both slots are always compared. A derived value is computed from listState; while it is null,
 * nothing is composed.
 */
fun ListEntryContent(listState: n91, modifier: sh1, composer: bq0, changed: Int) {
    composer.b0(-88139573)
    val dirty = (if (composer.f(listState)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val stateDirty = dirty and 0xe
        val stateChanged = stateDirty == 4
        var derived = composer.O()
        val empty = dz.a
        if (stateChanged || derived === empty) {
            // The derived state is rebuilt only when listState's slot reports a change (4).
            derived = cw2.b(n81(listState, 2.toByte()))
            composer.j0(derived)
        }
        val value = (derived as ky2).value as ll2?
        if (value == null) {
            val pd = composer.t()
            if (pd != null) {
                pd.d = ea3(listState, modifier, changed, 0.toByte())
                return
            }
            return
        }
        // currentValue keeps tracking the latest value for the drag and tap handlers, which are
        // not rebuilt on every change.
        val currentValue = de2.p(value, composer)
        var pressedHolder = composer.O()
        if (pressedHolder === empty) {
            pressedHolder = de2.l(false)
            composer.j0(pressedHolder)
        }
        // pressed is shared: fa3 writes it through the press modifier and ga3 reads it when
        // drawing content.
        val pressed = pressedHolder as mt1
        var scrollHolder = composer.O()
        if (stateChanged || scrollHolder === empty) {
            scrollHolder = n81(listState, 3.toByte())
            composer.j0(scrollHolder)
        }
        val scrollTo = scrollHolder as to0
        val scrollToChanged = composer.f(scrollTo)
        var wrapperHolder = composer.O()
        if (scrollToChanged || wrapperHolder === empty) {
            wrapperHolder = w03(scrollTo, 1.toByte())
            composer.j0(wrapperHolder)
        }
        val onScroll = wrapperHolder as to0
        val colors = ov.a
        val primary = (composer.j(colors) as lv).a
        val surface = (composer.j(colors) as lv).r
        val faded = fv.b(0.6f, (composer.j(colors) as lv).s)
        val clipped = ia3.f(modifier, oi2.a(14.0f))
        var pressHandler = composer.O()
        if (pressHandler === empty) {
            pressHandler = fa3(pressed, 0.toByte())
            composer.j0(pressHandler)
        }
        val withPress = y11.I(clipped, pressHandler as ep0)
        val clickChanged = (stateDirty == 4) or composer.f(onScroll)
        var clickHandler = composer.O()
        if (clickChanged || clickHandler === empty) {
            clickHandler = yb(listState, onScroll, 11.toByte())
            composer.j0(clickHandler)
        }
        val clickable = w3.n(r9.p(withPress, clickHandler as ep0), true, null)
        val dragChanged = composer.f(currentValue) or (stateDirty == 4) or composer.f(onScroll)
        var dragHandler = composer.O()
        if (dragChanged || dragHandler === empty) {
            dragHandler = ha3(listState, onScroll, currentValue)
            composer.j0(dragHandler)
        }
        // The drag and tap pointer handlers are chained, both keyed on listState, and each is
        // rebuilt when the state or callbacks it holds change.
        val withDrag = e13.a(clickable, listState, dragHandler as PointerInputEventHandler)
        val tapChanged = (stateDirty == 4) or composer.f(currentValue)
        var tapHandler = composer.O()
        if (tapChanged || tapHandler === empty) {
            tapHandler = f30(listState, currentValue, 2.toByte())
            composer.j0(tapHandler)
        }
        val withTap = e13.a(withDrag, listState, tapHandler as PointerInputEventHandler)
        // The steps up to composer.p(true) emit one layout node. composer.S picks between creating
        // the node through z61.X and reusing the current one. The measure policy, local map, key
        // hash and materialized modifier are then set on it, in this order.
        val measurePolicy = en.c(af0.j, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = ip.O(composer, withTap)
        composer.d0()
        if (composer.S) {
            composer.k(z61.X)
        } else {
            composer.m0()
        }
        zf2.D(af0.I, composer, measurePolicy)
        zf2.D(af0.H, composer, localMap)
        zf2.D(af0.J, composer, compositeKeyHash)
        zf2.w(composer)
        zf2.D(af0.G, composer, materialized)
        val contentModifier = bs.z(ft2.c, 0.0f, 6.0f, 1)
        // pressed is not part of the check because it is one remembered state object whose reads
        // track changes on their own.
        val contentChanged = composer.e(surface) or composer.f(value) or composer.e(primary) or composer.e(faded)
        var contentHolder = composer.O()
        if (contentChanged || contentHolder === empty) {
            val content = ga3(surface, value, primary, faded, pressed)
            composer.j0(content)
            contentHolder = content
        }
        zq.g(contentModifier, contentHolder as ep0, composer, 6)
        composer.p(true)
    } else {
        composer.U()
    }
    val pd = composer.t()
    if (pd != null) {
        pd.d = ea3(listState, modifier, changed, 1.toByte())
    }
}

/**
 * Adds nothing unless y11.x(node) is true and node.d's config holds an h2 under ko2.i. In that
 * case the Android set-progress action id is added, paired with the h2's a value.
 */
fun addSetProgressAction(info: b3, node: qo2) {
    if (y11.x(node)) {
        val config = node.d
        val key: xo2 = ko2.i
        val action = config.i.g(key) as h2?
        if (action != null) {
            info.a(w2(android.R.id.accessibilityActionSetProgress, action.a))
        }
    }
}

fun withClickableWrapper(modifier: sh1, state: e8, enabled: Boolean, behavior: jv2): sh1 {
    return modifier.c(q7(state, enabled, behavior))
}

/**
 * Returns an il remembered across recompositions and replaced only when content counts as changed.
 * XOR with 6 maps slot values 2 and 4 to 4 and 2, which fail the > 4 test, while 0 and any value
 * with bit 8 pass and fall through to composer.f. A slot of 4 always forces a new holder:
 * SectionWithState passes 256 shr 6 = 4 on a change.
 */
fun rememberLambdaHolder(content: lx, composer: bq0, changed: Int): il {
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.f(content)) || (changed and 6) == 4
    var holder = composer.O()
    val empty = dz.a
    if (invalid || holder === empty) {
        holder = il(content)
        composer.j0(holder)
    }
    val lambdaHolder = holder as il
    // The updater is rebuilt whenever the holder object itself changes, and y11.c receives the
    // holder and updater on every pass.
    val holderChanged = composer.f(lambdaHolder)
    var updater = composer.O()
    if (holderChanged || updater === empty) {
        updater = j0(lambdaHolder, 9.toByte())
        composer.j0(updater)
    }
    y11.c(lambdaHolder, updater as ep0, composer)
    return lambdaHolder
}
