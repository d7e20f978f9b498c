package com.bradelio.liveling.di

import com.bradelio.liveling.module.base.ImageProcessingViewModel
import com.bradelio.liveling.module.gifimages.vm.GifImageViewModel
import com.bradelio.liveling.module.gifimages.vm.LookImageVideoViewModel
import com.bradelio.liveling.module.gifimages.vm.PhotoDetailViewModel
import com.bradelio.liveling.module.gifimages.vm.VideoImageViewModel
import com.bradelio.liveling.module.main.HomeViewModel
import com.bradelio.liveling.module.main.vm.MainMenuViewModel
import com.bradelio.liveling.module.main.vm.MainViewModel
import com.bradelio.liveling.module.mine.BuyVipViewModel
import com.bradelio.liveling.module.mine.MineViewModel
import com.bradelio.liveling.module.processing.CropViewModel
import com.bradelio.liveling.module.processing.ImprovePixelViewModel
import com.bradelio.liveling.module.processing.ResizeViewModel
import com.bradelio.liveling.module.processing.WebpageConvertViewModel
import com.bradelio.liveling.module.videotape.VideotapeViewModel
import com.bradelio.liveling.module.vip.VipBuyViewModel
import org.koin.core.definition.Kind

/**
 * Registers every screen ViewModel as a Factory definition, so each request creates a new
 * instance.
 */
internal object ViewModelModule : (s9.a_2) -> Unit {

    override fun invoke(module: s9.a_2) {
        val qualifier = module.a
        val definitions = module.d
        // Factory is used for every ViewModel, so no instance is cached by the container itself;
        // retention comes from the ViewModelStore.
        val kind = Kind.Factory

        p9.a_2(
            module.a,
            MainViewModel::class,
            MainViewModelDefinition,
            kind,
            emptyList(),
            module.a(false),
        ).apply {
            // Each definition is added to the module's list before the step that follows, which
            // receives the same definition.
            s9.b.a(definitions, this)
            k9.a_2.a(this)
        }

        p9.a_2(
            module.a,
            MineViewModel::class,
            MineViewModelDefinition,
            kind,
            emptyList(),
            module.a(false),
        ).apply {
            s9.b.a(definitions, this)
            k9.a_2.a(this)
        }

        // From here on, registrations use a factory instance instead of a shared definition object
        // and finish with m9.a_2.a rather than k9.a_2.a; keep each block's pairing unchanged when
        // editing.
        p9.a_2(
            qualifier,
            BuyVipViewModel::class,
            BuyVipViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }

        p9.a_2(
            qualifier,
            HomeViewModel::class,
            HomeViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }
        p9.a_2(
            qualifier,
            ImageProcessingViewModel::class,
            ImageProcessingViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }
        p9.a_2(
            qualifier,
            ResizeViewModel::class,
            ResizeViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }
        p9.a_2(
            qualifier,
            CropViewModel::class,
            CropViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }
        p9.a_2(
            qualifier,
            ImprovePixelViewModel::class,
            ImprovePixelViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }
        p9.a_2(
            qualifier,
            WebpageConvertViewModel::class,
            WebpageConvertViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }

        // Blocks using a Definition object finish with k9.a_2.a, like MainViewModel and
        // MineViewModel above.
        p9.a_2(
            qualifier,
            VipBuyViewModel::class,
            VipBuyViewModelDefinition,
            kind,
            emptyList(),
            module.a(false),
        ).apply {
            s9.b.a(definitions, this)
            k9.a_2.a(this)
        }

        p9.a_2(
            qualifier,
            VideotapeViewModel::class,
            VideotapeViewModelDefinition,
            kind,
            emptyList(),
            module.a(false),
        ).apply {
            s9.b.a(definitions, this)
            k9.a_2.a(this)
        }
        p9.a_2(
            qualifier,
            MainMenuViewModel::class,
            MainMenuViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }

        p9.a_2(
            qualifier,
            GifImageViewModel::class,
            GifImageViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }

        p9.a_2(
            qualifier,
            PhotoDetailViewModel::class,
            PhotoDetailViewModelFactory(),
            kind,
            emptyList(),
            module.a(false)
        )
            .apply {
                s9.b.a(definitions, this)
                m9.a_2.a(this)
            }
        // VideoImageViewModel also needs ApiService, which is resolved from the Single registered
        // in ApiModule, so that module must be loaded too.
        p9.a_2(
            qualifier,
            VideoImageViewModel::class,
            VideoImageViewModelDefinition,
            kind,
            emptyList(),
            module.a(false),
        ).apply {
            s9.b.a(definitions, this)
            k9.a_2.a(this)
        }
        p9.a_2(
            qualifier,
            LookImageVideoViewModel::class,
            LookImageVideoViewModelDefinition,
            kind,
            emptyList(),
            module.a(false),
        ).apply {
            s9.b.a(definitions, this)
            k9.a_2.a(this)
        }
    }
}
