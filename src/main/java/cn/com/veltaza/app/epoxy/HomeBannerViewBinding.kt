/*
 * Epoxy row holding a paged banner of BannerVO images. bind does the full setup only when it gets
 * a Banner view it has not set up before: it sizes the banner from the screen width, styles the
 * indicator, attaches a new MyAdapter and jumps to startPage, then keeps that view in mBanner.
 * Attaching and detaching the row start and stop auto turning and report visibility through
 * bannerVisibilityChanged. The adapter loads each page's image and sends page taps to listener.
 */
package cn.com.veltaza.app.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.BannerVO
import com.airbnb.epoxy.kotlinsample.helpers.ViewBindingKotlinModel
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import app.ui.binding.BannerBinding
import app.ui.binding.IconBinding
import viewutils.setOnSingleClickListener
import helpers.load
import helpers.screenSize

data class HomeBannerViewBinding(
    private val banners: List<BannerVO>,
    private val startPage: Int = 0
) : ViewBindingKotlinModel<BannerBinding>(R.layout.item_home_banner) {

    lateinit var listener: (BannerVO) -> Unit
    lateinit var bannerVisibilityChanged: (Boolean, View) -> Unit

    /**
     * The banner this model was last set up on; binding to another view sets that one up too.
     */
    private var mBanner: Banner? = null;

    override fun BannerBinding.bind() {
        // This is an identity check. Binding again to the same Banner skips setup, so its adapter
        // and current page are kept, while a different view is set up from scratch at startPage.
        if (mBanner !== this.banner) {
            // Banner height is 450/375 of the screen width
            val screenWidth = root.context.screenSize().x
            // This uses integer math: a 1080 px width gives 1080 * 450 / 375 = 1296 px, and
            // shaderView gets the same height.
            val bannerHeight = screenWidth * 450 / 375
            this.banner.layoutParams.height = bannerHeight
            val indicatorView: IndicatorView = this.indicatorView
            with(indicatorView) {
                this.setIndicatorStyle(3)
                this.setIndicatorRatio(2f)
            }
            this.banner.setIndicator(indicatorView, false)
            this.banner.setAdapter(
                MyAdapter(banners)
            )
            this.banner.setCurrentItem(startPage, false)
            mBanner = this.banner
            this.shaderView.layoutParams.height = bannerHeight
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        // Auto turning runs only with more than one banner, and the safe call does nothing if no
        // bind has set mBanner yet.
        if (banners.size > 1) mBanner?.startTurning()
        // bannerVisibilityChanged is a lateinit, so it must be assigned before the row is first
        // attached, or detached, or this call throws.
        bannerVisibilityChanged.invoke(true, view)
    }

    override fun onViewDetachedFromWindow(view: View) {
        super.onViewDetachedFromWindow(view)
        if (banners.size > 1) mBanner?.stopTurning()
        bannerVisibilityChanged.invoke(false, view)
    }

    /** 0 until the first bind has set up the banner. */
    val currentPage: Int
        get() = mBanner?.currentPager ?: 0

    /**
     * It is an inner class so that each page's tap can reach the enclosing model's listener.
     */
    inner class MyAdapter(private val data: List<BannerVO>) :
        RecyclerView.Adapter<MyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                IconBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.binding.icon.load(
                url = data[position].image,
                allowHardware = false,
                crossfade = false,
                round = 14
            )
            holder.binding.root.setOnSingleClickListener(true) {
                listener(data[position])
            }
        }

        // A page put in the pool drops its click; onBindViewHolder gives it the next one.
        override fun onViewRecycled(holder: MyViewHolder) {
            super.onViewRecycled(holder)
            holder.binding.root.setOnClickListener(null)
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    class MyViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root)
}
