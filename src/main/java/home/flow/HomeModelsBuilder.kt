/*
 * Turns a loaded home config into Epoxy models each time the controller calls invoke. A null
 * config, or null banners or modules, skips that part. Modules are added in list order. Types 1
 * and 4, and types 2 and 7 with more than one item, wrap their bindings in a no-snap carousel that
 * has a fixed size and the padding from EpoxyUtils. Types 0, 3, 5 and single-item 2 or 7 add their
 * models directly. Taps are wired through HomeItemClickHandler, ModuleItemListener or a lambda
 * that calls HomeFragment.openContentDetail.
 */
package home.flow

import app.result.Success
import callbacks.BannerVisibilityCallback
import cn.com.veltaza.app.epoxy.ContentVOViewBinding
import cn.com.veltaza.app.epoxy.EpoxyUtils
import cn.com.veltaza.app.epoxy.HomeBannerViewBinding
import cn.com.veltaza.app.epoxy.HomeSurfCategoryViewBinding
import cn.com.veltaza.app.epoxy.ItemVOSingleViewBinding
import cn.com.veltaza.app.epoxy.ItemVOViewBinding
import cn.com.veltaza.app.epoxy.RankingVOViewBinding
import cn.com.veltaza.app.epoxy.SportmanVOViewBinding
import cn.com.veltaza.app.epoxy.TitleDividerViewBinding
import cn.com.veltaza.app.epoxy.TodayPickViewBinding
import cn.com.veltaza.app.model.HomeConfigVO
import cn.com.veltaza.app.ui.home.HomeFragment
import com.airbnb.epoxy.EpoxyController
import listeners.ModuleItemListener
import app.carousel.NoSnapCarouselModel

/**
 * Builds the home feed's models from a loaded [state], with the content and ranking taps: the
 * banner, then per module its title and its items by module type.
 */
class HomeModelsBuilder(val state: Success<*>, val fragment: HomeFragment) : (EpoxyController) -> Unit {
  /**
   * state.data is cast to a nullable HomeConfigVO, so a Success that carries null data adds no
   * models.
   */
  override fun invoke(controller: EpoxyController) {
    (state.data as HomeConfigVO?)?.banners?.let { banners ->
      val binding = HomeBannerViewBinding(banners, fragment.savedBannerPage)
      binding.bannerVisibilityChanged = BannerVisibilityCallback(7, fragment)
      binding.listener = HomeItemClickHandler(fragment, 0)
      // Each build replaces the fragment's banner binding with the new one.
      fragment.bannerBinding = binding
      // The id is constant because a build adds at most one banner.
      binding.id("HomeBannerViewBinding").addTo(controller)
    }
    (state.data as HomeConfigVO?)?.modules?.let { modules ->
      for (module in modules) {
        // A module that opts out of its title still renders its items below.
        if (!module.doNotRenderTitle()) {
          // A missing subName is shown as an empty string. The title id depends on the module
          // name only.
          TitleDividerViewBinding(module.name, module.subName ?: "")
            .id("TitleDividerViewBinding-${module.name}").addTo(controller)
        }
        // Types not listed here render just their title.
        when (module.type) {
          // All items go into one HomeSurfCategoryViewBinding with a constant id, not into one
          // model per item.
          0 -> {
            val binding = HomeSurfCategoryViewBinding(module.items)
            binding.listener = HomeItemClickHandler(fragment, 1)
            binding.id("HomeSurfCategoryViewBinding").addTo(controller)
          }

          1 -> {
            val size = module.items.size
            val models = ArrayList<TodayPickViewBinding>()
            // Each id joins the module type and the item id. For example, item 42 in a type-1
            // module gets "TodayPickViewBinding-1-42".
            for (index in 0 until size) {
              val binding = TodayPickViewBinding(module.items[index])
              binding.id("TodayPickViewBinding-${module.type}-${module.items[index].id}")
              binding.listener = HomeItemClickHandler(fragment, 2)
              models.add(binding)
            }
            // The carousel settings are the same for types 1, 2/7 and 4, and only the id suffix
            // differs.
            val carousel = NoSnapCarouselModel()
            carousel.hasFixedSize = true
            carousel.padding(EpoxyUtils.getCarousePadding())
            carousel.id("carousel-${module.type}")
            carousel.models(models)
            controller.add(carousel)
          }

          // Types 2 and 7 render alike. The listener mode is 0 for the full-width single item and
          // 1 for carousel items.
          2, 7 -> {
            val size = module.items.size
            // A single item gets a full-width binding instead of a one-item carousel.
            if (size == 1) {
              val item = module.items.first()
              val binding = ItemVOSingleViewBinding(item)
              binding.listener = ModuleItemListener(module, fragment, 0)
              binding.id("ItemVOSingleViewBinding-${module.type}-${(module.items.first()).id}")
                .addTo(controller)
            } else {
              // A module with zero items also lands here and adds an empty carousel.
              val models = ArrayList<ItemVOViewBinding>()
              for (index in 0 until size) {
                val binding = ItemVOViewBinding(module.items[index])
                binding.id("ItemVOViewBinding-${module.type}-${module.items[index].id}")
                binding.listener = ModuleItemListener(module, fragment, 1)
                models.add(binding)
              }
              val carousel = NoSnapCarouselModel()
              carousel.hasFixedSize = true
              carousel.padding(EpoxyUtils.getCarousePadding())
              carousel.id("carousel-${module.type}")
              carousel.models(models)
              controller.add(carousel)
            }
          }

          3 -> {
            // Items without content are skipped. A tap opens the content.
            for (item in module.items) {
              val content = item.content
              if (content != null) {
                val binding = ContentVOViewBinding(content)
                // The lambda captures this item's content, so each row opens its own content.
                binding.listener = { HomeFragment.openContentDetail(fragment, content) }
                binding.id("ContentVOViewBinding-${content.type}-${content.id}").addTo(controller)
              }
            }
          }

          4 -> {
            val models = ArrayList<SportmanVOViewBinding>()
            val size = module.items.size
            for (index in 0 until size) {
              // An item without a sportman throws NullPointerException and stops the whole
              // build.
              val sportman = module.items[index].sportman!!
              val binding = SportmanVOViewBinding(sportman)
              binding.id("SportmanVOViewBinding-${module.type}-${module.items[index].id}")
              // Sportman cards use click mode 3 of HomeItemClickHandler, the banner 0, surf
              // categories 1 and today picks 2.
              binding.listener = HomeItemClickHandler(fragment, 3)
              models.add(binding)
            }
            val carousel = NoSnapCarouselModel()
            carousel.hasFixedSize = true
            carousel.padding(EpoxyUtils.getCarousePadding())
            carousel.id("carousel-${module.type}")
            carousel.models(models)
            controller.add(carousel)
          }

          5 -> {
            // Items without a ranking are skipped. A tap opens the ranking as content.
            for (item in module.items) {
              val ranking = item.ranking
              if (ranking != null) {
                val binding = RankingVOViewBinding(ranking)
                // A ranking is opened through the same content-detail entry, after toContentVO
                // converts it.
                binding.listener = { HomeFragment.openContentDetail(fragment, ranking.toContentVO()) }
                binding.id("RankingVOViewBinding-${ranking.id}").addTo(controller)
              }
            }
          }
        }
      }
    }
  }
}
