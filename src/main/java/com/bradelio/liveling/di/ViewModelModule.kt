// Registers definitions the way Koin's inline DSL does, through its published internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Registers 16 ViewModel definitions, all in the root scope, all without a qualifier and all as
 * Kind.Factory, so each one is keyed only by its concrete class.
 */
internal object ViewModelModule : (Module) -> Unit {

    /**
     * Each block follows the same order: create a BeanDefinition with its own Options from
     * makeOptions(false), add it to the module, then mark it as a ViewModel.
     */
    override fun invoke(module: Module) {
        // Despite its name, this holds the root scope qualifier, the same value the first two
        // blocks pass directly as module.rootScope.
        val qualifier = module.rootScope
        // Every registration below adds to this one set.
        val definitions = module.definitions
        // Factory means Koin calls the definition again on each resolution. Reuse comes only from
        // the ViewModelStore that the caller's owner supplies, so two resolutions without a store
        // give two separate objects.
        val kind = Kind.Factory

        // MainViewModel is built by the shared MainViewModelDefinition object.
        BeanDefinition(
            module.rootScope,
            MainViewModel::class,
            null,
            MainViewModelDefinition,
            kind,
            emptyList(),
            module.makeOptions(false),
        ).apply {
            // Inside apply, this is the new definition, so it is added to the set before it is
            // marked.
            definitions.addDefinition(this)
            // Marks it as a ViewModel definition. Every block here repeats this add-then-mark
            // pair.
            setIsViewModel()
        }

        // MineViewModel follows the same shape as the block above, with its own shared definition
        // object.
        BeanDefinition(
            module.rootScope,
            MineViewModel::class,
            null,
            MineViewModelDefinition,
            kind,
            emptyList(),
            module.makeOptions(false),
        ).apply {
            definitions.addDefinition(this)
            setIsViewModel()
        }

        // From here on, registrations use a definition instance instead of a shared definition object.
        BeanDefinition(
            qualifier,
            BuyVipViewModel::class,
            null,
            BuyVipDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                // BuyVipDefinition() was constructed just for this one registration.
                definitions.addDefinition(this)
                setIsViewModel()
            }

        // HomeViewModel, again built from a fresh definition instance.
        BeanDefinition(
            qualifier,
            HomeViewModel::class,
            null,
            HomeDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }
        // ImageProcessingViewModel, from module.base, is registered the same way as the feature
        // ViewModels.
        BeanDefinition(
            qualifier,
            ImageProcessingViewModel::class,
            null,
            ImageProcessingDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }
        // Resize, Crop, ImprovePixel and WebpageConvert, below, each get their own newly
        // constructed definition.
        BeanDefinition(
            qualifier,
            ResizeViewModel::class,
            null,
            ResizeDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }
        BeanDefinition(
            qualifier,
            CropViewModel::class,
            null,
            CropDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }
        BeanDefinition(
            qualifier,
            ImprovePixelViewModel::class,
            null,
            ImprovePixelDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }
        // WebpageConvertViewModel is the last of the processing group.
        BeanDefinition(
            qualifier,
            WebpageConvertViewModel::class,
            null,
            WebpageConvertDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }

        // Blocks using a Definition object, like MainViewModel and MineViewModel above.
        BeanDefinition(
            qualifier,
            VipBuyViewModel::class,
            null,
            VipBuyViewModelDefinition,
            kind,
            emptyList(),
            module.makeOptions(false),
        ).apply {
            // VipBuyViewModelDefinition reads only Application from the scope.
            definitions.addDefinition(this)
            setIsViewModel()
        }

        // VideotapeViewModelDefinition also reads only Application, so this entry does not depend
        // on apiModule.
        BeanDefinition(
            qualifier,
            VideotapeViewModel::class,
            null,
            VideotapeViewModelDefinition,
            kind,
            emptyList(),
            module.makeOptions(false),
        ).apply {
            definitions.addDefinition(this)
            setIsViewModel()
        }
        // MainMenuViewModel goes back to a definition instance, and the two styles alternate from
        // here to the end.
        BeanDefinition(
            qualifier,
            MainMenuViewModel::class,
            null,
            MainMenuDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }

        // GifImageViewModel and PhotoDetailViewModel below are both built from fresh definition
        // instances.
        BeanDefinition(
            qualifier,
            GifImageViewModel::class,
            null,
            GifImageDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }

        BeanDefinition(
            qualifier,
            PhotoDetailViewModel::class,
            null,
            PhotoDetailDefinition(),
            kind,
            emptyList(),
            module.makeOptions(false)
        )
            .apply {
                definitions.addDefinition(this)
                setIsViewModel()
            }
        // VideoImageViewModelDefinition needs ApiService, so this entry resolves only when
        // apiModule is loaded too.
        BeanDefinition(
            qualifier,
            VideoImageViewModel::class,
            null,
            VideoImageViewModelDefinition,
            kind,
            emptyList(),
            module.makeOptions(false),
        ).apply {
            definitions.addDefinition(this)
            setIsViewModel()
        }
        // The last registration. LookImageVideoViewModelDefinition is a shared object, like
        // VipBuyViewModelDefinition and VideotapeViewModelDefinition above.
        BeanDefinition(
            qualifier,
            LookImageVideoViewModel::class,
            null,
            LookImageVideoViewModelDefinition,
            kind,
            emptyList(),
            module.makeOptions(false),
        ).apply {
            definitions.addDefinition(this)
            // Without this mark, the definition would still be in the module, only not flagged as
            // a ViewModel.
            setIsViewModel()
        }
    }
}
