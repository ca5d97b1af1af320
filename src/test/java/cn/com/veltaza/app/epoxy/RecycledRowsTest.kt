/*
 * Checks that Epoxy row models clear what an earlier item left behind in a reused view. rebind
 * builds one view from the first model, binds and unbinds it, then binds the second model to that
 * same view. shown flattens the visible TextView texts so each assertion can look for leftovers.
 * The banner test binds one model to two freshly built views and compares the banner heights the
 * model sets.
 */
package cn.com.veltaza.app.epoxy

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.ActivityVO
import cn.com.veltaza.app.model.BannerVO
import cn.com.veltaza.app.model.ContentVO
import cn.com.veltaza.app.model.ItemVO
import cn.com.veltaza.app.model.MedalVO
import cn.com.veltaza.app.model.SportmanVO
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A row the list recycles for another item shows that item alone, with nothing left of the one before. */
@RunWith(RobolectricTestRunner::class)
class RecycledRowsTest {
    /**
     * Inflating the rows needs the app theme's attributes; the FrameLayout is used only as the
     * parent passed to buildView.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WaveSurf))

    /**
     * Only the tags vary, so any text difference between two rows comes from the tags alone.
     */
    private fun content(vararg tags: String) = ContentVO(1, 1, "Surf", tags = tags.toList(), cover = "", showToolbar = false)
    private fun item(vararg tags: String) = ItemVO(1, null, content(*tags), null, null, null)
    private fun athlete(vararg medals: MedalVO) = SportmanVO(1, "", "Li", medals.toList(), false, "")
    private fun event(price: Double?) = ActivityVO(1, "Camp", "", "Sanya", null, null, price, price, "", false)

    /** Binds [first] to a new row, then [second] to the same row, and returns the texts the row shows. */
    @Suppress("UNCHECKED_CAST")
    private fun rebind(first: EpoxyModel<*>, second: EpoxyModel<*>): List<String> {
        // The unchecked cast lets bind and unbind accept the plain View that buildView returns.
        val view = (first as EpoxyModel<View>).buildView(parent)
        first.bind(view)
        // Unbinding before the second bind is what a list does when it recycles a row.
        first.unbind(view)
        (second as EpoxyModel<View>).bind(view)
        return shown(view)
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, so texts inside a GONE group are not
     * collected.
     */
    private fun shown(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRecycledRowShowsOnlyItsNewItem() {
        val chips = listOf("Reef", "Swell", "Kite", "Foil")
        // The filter keeps only tag texts, so four chips followed by one tag must leave exactly
        // Wave.
        assertEquals(listOf("Wave"), rebind(ContentVOViewBinding(content(*chips.toTypedArray())), ContentVOViewBinding(content("Wave"))).filter { it in chips + "Wave" })
        // The second grid item has no tags, so none of the first item's four chips may remain.
        assertEquals(emptyList<String>(), rebind(ContentVOGridViewBinding(content(*chips.toTypedArray())), ContentVOGridViewBinding(content())).filter { it in chips })
        assertEquals(emptyList<String>(), rebind(TodayPickViewBinding(item("Reef")), TodayPickViewBinding(item())).filter { it == "Reef" })
        assertEquals(emptyList<String>(), rebind(ItemVOViewBinding(item("Reef")), ItemVOViewBinding(item())).filter { it == "Reef" })
        assertEquals(emptyList<String>(), rebind(ItemVOSingleViewBinding(item("Reef")), ItemVOSingleViewBinding(item())).filter { it == "Reef" })
        // gold 7 and silver 5, then bronze 2 alone
        assertEquals(listOf("2"), rebind(SportmanVOViewBinding(athlete(MedalVO(1, 7), MedalVO(2, 5))), SportmanVOViewBinding(athlete(MedalVO(3, 2)))).filter { it in listOf("7", "5", "2") })
        // After a priced event, an event with a null price must show no text containing 99.
        assertEquals(emptyList<String>(), rebind(ActivityViewBinding(event(99.0)), ActivityViewBinding(event(null))).filter { "99" in it })
    }

    /** Scrolled away and back, the same banner model is bound to a new row, which is set up as the first was. */
    @Test
    fun aBannerModelBoundToANewRowSetsItUp() {
        val model = HomeBannerViewBinding(listOf(BannerVO(0, "", "", true), BannerVO(0, "", "", true)))
        // The same model is bound to two rows built separately, as happens when a row is scrolled
        // away and back.
        val rows = List(2) { model.buildView(parent).also { model.bind(it) } }
        val heights = rows.map { it.findViewById<View>(R.id.banner)!!.layoutParams.height }
        // Both heights must equal the first one, and the first must be positive, so the second row
        // was set up exactly as the first.
        assertEquals(listOf(heights[0], heights[0]), heights)
        assertTrue(heights[0] > 0)
    }
}
