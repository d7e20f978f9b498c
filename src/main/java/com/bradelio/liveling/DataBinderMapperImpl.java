/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * runtime. A layout resource id becomes a small index through layoutIdToIndex, and the index picks
 * a case in getDataBinder. That case builds the matching binding only when the root view's tag
 * equals the expected tag string. getLayoutId runs the other way, from that tag string back to the
 * resource id through LayoutIdMap, and convertBrIdToString turns binding variable ids into names
 * through BrIdNames. All lookup tables are static and are filled once by static initializers when
 * each class is first loaded.
 */
package com.bradelio.liveling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.databinding.ActivityBaseImageProcessingBindingImpl;
import com.bradelio.liveling.databinding.ActivityBuyVipBindingImpl;
import com.bradelio.liveling.databinding.ActivityGifImageBindingImpl;
import com.bradelio.liveling.databinding.ActivityGuideBindingImpl;
import com.bradelio.liveling.databinding.ActivityLookImageVideoBindingImpl;
import com.bradelio.liveling.databinding.ActivityMainBindingImpl;
import com.bradelio.liveling.databinding.ActivityMyGifImageBindingImpl;
import com.bradelio.liveling.databinding.ActivityOldMainBindingImpl;
import com.bradelio.liveling.databinding.ActivityPhotoDetailBindingImpl;
import com.bradelio.liveling.databinding.ActivityPreviewBindingImpl;
import com.bradelio.liveling.databinding.ActivityVideoImageBindingImpl;
import com.bradelio.liveling.databinding.ActivityVideoTapeBindingImpl;
import com.bradelio.liveling.databinding.ActivityVipBuyBindingImpl;
import com.bradelio.liveling.databinding.DialogInputBindingImpl;
import com.bradelio.liveling.databinding.DialogLookPhotoBindingImpl;
import com.bradelio.liveling.databinding.DialogPayVipBindingImpl;
import com.bradelio.liveling.databinding.DialogShowCirclePercentBarBindingImpl;
import com.bradelio.liveling.databinding.DialogShowColorBindingImpl;
import com.bradelio.liveling.databinding.DialogShowColorPanelBindingImpl;
import com.bradelio.liveling.databinding.DialogShowImageListBindingImpl;
import com.bradelio.liveling.databinding.DialogShowImageTypeBindingImpl;
import com.bradelio.liveling.databinding.DialogShowLinePanelBindingImpl;
import com.bradelio.liveling.databinding.DialogShowMessageBindingImpl;
import com.bradelio.liveling.databinding.DialogShowVideoSpeedBindingImpl;
import com.bradelio.liveling.databinding.DialogVipBuyBindingImpl;
import com.bradelio.liveling.databinding.FragmentHomeBindingImpl;
import com.bradelio.liveling.databinding.FragmentHomeMenuBindingImpl;
import com.bradelio.liveling.databinding.FragmentMineBindingImpl;
import com.bradelio.liveling.databinding.FragmentWorkListBindingImpl;
import com.bradelio.liveling.databinding.IncludeImageMattingCompareBindingImpl;
import com.bradelio.liveling.databinding.IncludeImageMattingSaveBindingImpl;
import com.bradelio.liveling.databinding.IncludeImageStickerBindingImpl;
import com.bradelio.liveling.databinding.IncludeMineItemBindingImpl;
import com.bradelio.liveling.databinding.InflateImageCompressBindingImpl;
import com.bradelio.liveling.databinding.InflateImageCropBindingImpl;
import com.bradelio.liveling.databinding.InflateImageImprovePixelBindingImpl;
import com.bradelio.liveling.databinding.InflateImageMattingBindingImpl;
import com.bradelio.liveling.databinding.InflateImageResizeBindingImpl;
import com.bradelio.liveling.databinding.InflateImageScaleBindingImpl;
import com.bradelio.liveling.databinding.InflateImageStickerBindingImpl;
import com.bradelio.liveling.databinding.InflateImageWebpageConvertBindingImpl;
import com.bradelio.liveling.databinding.ItemBannerGuideBindingImpl;
import com.bradelio.liveling.databinding.ItemColorBindingImpl;
import com.bradelio.liveling.databinding.ItemDialogShowImageListBindingImpl;
import com.bradelio.liveling.databinding.ItemGoodBindingImpl;
import com.bradelio.liveling.databinding.ItemImagesBindingImpl;
import com.bradelio.liveling.databinding.ItemMyGifImagesBindingImpl;
import com.bradelio.liveling.databinding.ItemPanelColorBindingImpl;
import com.bradelio.liveling.databinding.ItemVipBindingImpl;
import com.bradelio.liveling.databinding.ItemVipScrollerBindingImpl;
import com.bradelio.liveling.databinding.ItemWorkListBindingImpl;
import com.bradelio.liveling.databinding.MergeImageProcessingImageCropBindingImpl;
import com.bradelio.liveling.databinding.MergeImageProcessingImageViewBindingImpl;
import com.bradelio.liveling.databinding.MergeImageProcessingPhotoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables or creates new objects, so
 * separate instances behave identically and one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The index constants run from 1 to 54 in alphabetical order of layout name, and none is 0.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not registered
   * here". The numbers only need to be distinct and positive, because they are private and used
   * solely as switch labels and map values inside this class.
   */
  private static final int LAYOUT_ACTIVITYBASEIMAGEPROCESSING = 1;

  private static final int LAYOUT_ACTIVITYBUYVIP = 2;

  private static final int LAYOUT_ACTIVITYGIFIMAGE = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYLOOKIMAGEVIDEO = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYGIFIMAGE = 7;

  private static final int LAYOUT_ACTIVITYOLDMAIN = 8;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 9;

  private static final int LAYOUT_ACTIVITYPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYVIDEOIMAGE = 11;

  private static final int LAYOUT_ACTIVITYVIDEOTAPE = 12;

  private static final int LAYOUT_ACTIVITYVIPBUY = 13;

  /**
   * Dialog layouts take indices 14 through 25, following the 13 activity layouts at 1 through 13.
   */
  private static final int LAYOUT_DIALOGINPUT = 14;

  private static final int LAYOUT_DIALOGLOOKPHOTO = 15;

  private static final int LAYOUT_DIALOGPAYVIP = 16;

  private static final int LAYOUT_DIALOGSHOWCIRCLEPERCENTBAR = 17;

  private static final int LAYOUT_DIALOGSHOWCOLOR = 18;

  private static final int LAYOUT_DIALOGSHOWCOLORPANEL = 19;

  private static final int LAYOUT_DIALOGSHOWIMAGELIST = 20;

  private static final int LAYOUT_DIALOGSHOWIMAGETYPE = 21;

  private static final int LAYOUT_DIALOGSHOWLINEPANEL = 22;

  private static final int LAYOUT_DIALOGSHOWMESSAGE = 23;

  private static final int LAYOUT_DIALOGSHOWVIDEOSPEED = 24;

  private static final int LAYOUT_DIALOGVIPBUY = 25;

  /**
   * Fragment layouts take 26 to 29, include layouts 30 to 33 and inflate layouts 34 to 41, all of
   * them handled by the first switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTHOMEMENU = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTWORKLIST = 29;

  private static final int LAYOUT_INCLUDEIMAGEMATTINGCOMPARE = 30;

  private static final int LAYOUT_INCLUDEIMAGEMATTINGSAVE = 31;

  private static final int LAYOUT_INCLUDEIMAGESTICKER = 32;

  private static final int LAYOUT_INCLUDEMINEITEM = 33;

  private static final int LAYOUT_INFLATEIMAGECOMPRESS = 34;

  private static final int LAYOUT_INFLATEIMAGECROP = 35;

  private static final int LAYOUT_INFLATEIMAGEIMPROVEPIXEL = 36;

  private static final int LAYOUT_INFLATEIMAGEMATTING = 37;

  private static final int LAYOUT_INFLATEIMAGERESIZE = 38;

  private static final int LAYOUT_INFLATEIMAGESCALE = 39;

  private static final int LAYOUT_INFLATEIMAGESTICKER = 40;

  private static final int LAYOUT_INFLATEIMAGEWEBPAGECONVERT = 41;

  /**
   * Item layouts take 42 to 51, so they span both switches in getDataBinder: 42 to 50 are matched
   * in the first switch and 51 only in the second.
   */
  private static final int LAYOUT_ITEMBANNERGUIDE = 42;

  private static final int LAYOUT_ITEMCOLOR = 43;

  private static final int LAYOUT_ITEMDIALOGSHOWIMAGELIST = 44;

  private static final int LAYOUT_ITEMGOOD = 45;

  private static final int LAYOUT_ITEMIMAGES = 46;

  private static final int LAYOUT_ITEMMYGIFIMAGES = 47;

  private static final int LAYOUT_ITEMPANELCOLOR = 48;

  private static final int LAYOUT_ITEMVIP = 49;

  /**
   * Index 50 is the highest value the first switch handles. An index of 50 or less is reachable
   * only from that switch, because the second block in getDataBinder runs only for values above
   * 50.
   */
  private static final int LAYOUT_ITEMVIPSCROLLER = 50;

  /**
   * Indices 51 to 54 leave the first switch in getDataBinder without a match and are returned or
   * rejected by the second block.
   */
  private static final int LAYOUT_ITEMWORKLIST = 51;

  /**
   * Merge layouts 52 to 54 are all handled in the second block of the single-view getDataBinder,
   * because the array overload has no cases.
   */
  private static final int LAYOUT_MERGEIMAGEPROCESSINGIMAGECROP = 52;

  private static final int LAYOUT_MERGEIMAGEPROCESSINGIMAGEVIEW = 53;

  private static final int LAYOUT_MERGEIMAGEPROCESSINGPHOTOVIEW = 54;

  /**
   * Keyed by R.layout resource id, with the index constants above as values. It is public and
   * mutable, and its initial capacity of 54 equals the number of entries put into it.
   */
  public static final SparseIntArray layoutIdToIndex =new SparseIntArray(54);

  static {
    // Every layout that has a case in getDataBinder needs an entry here. Without one, the lookup
    // yields 0 and the method returns null without ever checking the tag. Adding a layout takes
    // four matching edits: a constant, an entry here, a case with its tag string, and an entry in
    // LayoutIdMap.
    layoutIdToIndex.put(R.layout.activity_base_image_processing, LAYOUT_ACTIVITYBASEIMAGEPROCESSING);
    layoutIdToIndex.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    layoutIdToIndex.put(R.layout.activity_gif_image, LAYOUT_ACTIVITYGIFIMAGE);
    layoutIdToIndex.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIdToIndex.put(R.layout.activity_look_image_video, LAYOUT_ACTIVITYLOOKIMAGEVIDEO);
    layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToIndex.put(R.layout.activity_my_gif_image, LAYOUT_ACTIVITYMYGIFIMAGE);
    layoutIdToIndex.put(R.layout.activity_old_main, LAYOUT_ACTIVITYOLDMAIN);
    layoutIdToIndex.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    layoutIdToIndex.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    layoutIdToIndex.put(R.layout.activity_video_image, LAYOUT_ACTIVITYVIDEOIMAGE);
    layoutIdToIndex.put(R.layout.activity_video_tape, LAYOUT_ACTIVITYVIDEOTAPE);
    layoutIdToIndex.put(R.layout.activity_vip_buy, LAYOUT_ACTIVITYVIPBUY);
    layoutIdToIndex.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    layoutIdToIndex.put(R.layout.dialog_look_photo, LAYOUT_DIALOGLOOKPHOTO);
    layoutIdToIndex.put(R.layout.dialog_pay_vip, LAYOUT_DIALOGPAYVIP);
    layoutIdToIndex.put(R.layout.dialog_show_circle_percent_bar, LAYOUT_DIALOGSHOWCIRCLEPERCENTBAR);
    layoutIdToIndex.put(R.layout.dialog_show_color, LAYOUT_DIALOGSHOWCOLOR);
    layoutIdToIndex.put(R.layout.dialog_show_color_panel, LAYOUT_DIALOGSHOWCOLORPANEL);
    layoutIdToIndex.put(R.layout.dialog_show_image_list, LAYOUT_DIALOGSHOWIMAGELIST);
    layoutIdToIndex.put(R.layout.dialog_show_image_type, LAYOUT_DIALOGSHOWIMAGETYPE);
    layoutIdToIndex.put(R.layout.dialog_show_line_panel, LAYOUT_DIALOGSHOWLINEPANEL);
    layoutIdToIndex.put(R.layout.dialog_show_message, LAYOUT_DIALOGSHOWMESSAGE);
    layoutIdToIndex.put(R.layout.dialog_show_video_speed, LAYOUT_DIALOGSHOWVIDEOSPEED);
    layoutIdToIndex.put(R.layout.dialog_vip_buy, LAYOUT_DIALOGVIPBUY);
    layoutIdToIndex.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToIndex.put(R.layout.fragment_home_menu, LAYOUT_FRAGMENTHOMEMENU);
    layoutIdToIndex.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdToIndex.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    layoutIdToIndex.put(R.layout.include_image_matting_compare, LAYOUT_INCLUDEIMAGEMATTINGCOMPARE);
    layoutIdToIndex.put(R.layout.include_image_matting_save, LAYOUT_INCLUDEIMAGEMATTINGSAVE);
    layoutIdToIndex.put(R.layout.include_image_sticker, LAYOUT_INCLUDEIMAGESTICKER);
    layoutIdToIndex.put(R.layout.include_mine_item, LAYOUT_INCLUDEMINEITEM);
    layoutIdToIndex.put(R.layout.inflate_image_compress, LAYOUT_INFLATEIMAGECOMPRESS);
    layoutIdToIndex.put(R.layout.inflate_image_crop, LAYOUT_INFLATEIMAGECROP);
    layoutIdToIndex.put(R.layout.inflate_image_improve_pixel, LAYOUT_INFLATEIMAGEIMPROVEPIXEL);
    layoutIdToIndex.put(R.layout.inflate_image_matting, LAYOUT_INFLATEIMAGEMATTING);
    layoutIdToIndex.put(R.layout.inflate_image_resize, LAYOUT_INFLATEIMAGERESIZE);
    layoutIdToIndex.put(R.layout.inflate_image_scale, LAYOUT_INFLATEIMAGESCALE);
    layoutIdToIndex.put(R.layout.inflate_image_sticker, LAYOUT_INFLATEIMAGESTICKER);
    layoutIdToIndex.put(R.layout.inflate_image_webpage_convert, LAYOUT_INFLATEIMAGEWEBPAGECONVERT);
    layoutIdToIndex.put(R.layout.item_banner_guide, LAYOUT_ITEMBANNERGUIDE);
    layoutIdToIndex.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    layoutIdToIndex.put(R.layout.item_dialog_show_image_list, LAYOUT_ITEMDIALOGSHOWIMAGELIST);
    layoutIdToIndex.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    layoutIdToIndex.put(R.layout.item_images, LAYOUT_ITEMIMAGES);
    layoutIdToIndex.put(R.layout.item_my_gif_images, LAYOUT_ITEMMYGIFIMAGES);
    layoutIdToIndex.put(R.layout.item_panel_color, LAYOUT_ITEMPANELCOLOR);
    layoutIdToIndex.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    layoutIdToIndex.put(R.layout.item_vip_scroller, LAYOUT_ITEMVIPSCROLLER);
    layoutIdToIndex.put(R.layout.item_work_list, LAYOUT_ITEMWORKLIST);
    layoutIdToIndex.put(R.layout.merge_image_processing_image_crop, LAYOUT_MERGEIMAGEPROCESSINGIMAGECROP);
    layoutIdToIndex.put(R.layout.merge_image_processing_image_view, LAYOUT_MERGEIMAGEPROCESSINGIMAGEVIEW);
    layoutIdToIndex.put(R.layout.merge_image_processing_photo_view, LAYOUT_MERGEIMAGEPROCESSINGPHOTOVIEW);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is turned
   * into an index, the root's tag must be non-null, and the case for that index constructs the
   * binding only when the tag equals its expected string. A wrong tag throws
   * IllegalArgumentException naming the layout and the tag received. The method returns null only
   * when the id is absent from layoutIdToIndex.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered id. That value fails both range checks below
    // and ends in the final null return.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and compared as an Object. Anything that is not the exact String
      // fails equals in the chosen case, including a tag of another type.
      final Object tag = view.getTag();
      // A missing tag throws before any case is chosen, so even a correctly registered layout
      // fails if its root view carries no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover indices 1 to 50. An index from 51 to 54 matches none of them, leaves the
      // switch without returning and continues to the second block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEIMAGEPROCESSING: {
          // Example: R.layout.activity_base_image_processing gives index 1, and a root tagged with
          // exactly this string yields a new ActivityBaseImageProcessingBindingImpl built from the
          // given component and view.
          if ("layout/activity_base_image_processing_0".equals(tag)) {
            return new ActivityBaseImageProcessingBindingImpl(component, view);
          }
          // The message carries the received tag, so the failure shows which tag the view actually
          // had next to the layout that was expected.
          throw new IllegalArgumentException("The tag for activity_base_image_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFIMAGE: {
          if ("layout/activity_gif_image_0".equals(tag)) {
            return new ActivityGifImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKIMAGEVIDEO: {
          if ("layout/activity_look_image_video_0".equals(tag)) {
            return new ActivityLookImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_image_video is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_main maps to 6 in layoutIdToIndex, so this case is chosen,
        // and only the tag "layout/activity_main_0" returns an ActivityMainBindingImpl; any other
        // non-null tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGIFIMAGE: {
          if ("layout/activity_my_gif_image_0".equals(tag)) {
            return new ActivityMyGifImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gif_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDMAIN: {
          if ("layout/activity_old_main_0".equals(tag)) {
            return new ActivityOldMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new ActivityPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOIMAGE: {
          if ("layout/activity_video_image_0".equals(tag)) {
            return new ActivityVideoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTAPE: {
          if ("layout/activity_video_tape_0".equals(tag)) {
            return new ActivityVideoTapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_tape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPBUY: {
          if ("layout/activity_vip_buy_0".equals(tag)) {
            return new ActivityVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOOKPHOTO: {
          if ("layout/dialog_look_photo_0".equals(tag)) {
            return new DialogLookPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_look_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYVIP: {
          if ("layout/dialog_pay_vip_0".equals(tag)) {
            return new DialogPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWCIRCLEPERCENTBAR: {
          if ("layout/dialog_show_circle_percent_bar_0".equals(tag)) {
            return new DialogShowCirclePercentBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_circle_percent_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWCOLOR: {
          if ("layout/dialog_show_color_0".equals(tag)) {
            return new DialogShowColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWCOLORPANEL: {
          if ("layout/dialog_show_color_panel_0".equals(tag)) {
            return new DialogShowColorPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_color_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMAGELIST: {
          if ("layout/dialog_show_image_list_0".equals(tag)) {
            return new DialogShowImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMAGETYPE: {
          if ("layout/dialog_show_image_type_0".equals(tag)) {
            return new DialogShowImageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_image_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWLINEPANEL: {
          if ("layout/dialog_show_line_panel_0".equals(tag)) {
            return new DialogShowLinePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_line_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWMESSAGE: {
          if ("layout/dialog_show_message_0".equals(tag)) {
            return new DialogShowMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWVIDEOSPEED: {
          if ("layout/dialog_show_video_speed_0".equals(tag)) {
            return new DialogShowVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBUY: {
          if ("layout/dialog_vip_buy_0".equals(tag)) {
            return new DialogVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMENU: {
          if ("layout/fragment_home_menu_0".equals(tag)) {
            return new FragmentHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLIST: {
          if ("layout/fragment_work_list_0".equals(tag)) {
            return new FragmentWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIMAGEMATTINGCOMPARE: {
          if ("layout/include_image_matting_compare_0".equals(tag)) {
            return new IncludeImageMattingCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_image_matting_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIMAGEMATTINGSAVE: {
          if ("layout/include_image_matting_save_0".equals(tag)) {
            return new IncludeImageMattingSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_image_matting_save is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIMAGESTICKER: {
          if ("layout/include_image_sticker_0".equals(tag)) {
            return new IncludeImageStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_image_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEITEM: {
          if ("layout/include_mine_item_0".equals(tag)) {
            return new IncludeMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGECOMPRESS: {
          if ("layout/inflate_image_compress_0".equals(tag)) {
            return new InflateImageCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGECROP: {
          if ("layout/inflate_image_crop_0".equals(tag)) {
            return new InflateImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGEIMPROVEPIXEL: {
          if ("layout/inflate_image_improve_pixel_0".equals(tag)) {
            return new InflateImageImprovePixelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_improve_pixel is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGEMATTING: {
          if ("layout/inflate_image_matting_0".equals(tag)) {
            return new InflateImageMattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_matting is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGERESIZE: {
          if ("layout/inflate_image_resize_0".equals(tag)) {
            return new InflateImageResizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_resize is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGESCALE: {
          if ("layout/inflate_image_scale_0".equals(tag)) {
            return new InflateImageScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGESTICKER: {
          if ("layout/inflate_image_sticker_0".equals(tag)) {
            return new InflateImageStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEIMAGEWEBPAGECONVERT: {
          if ("layout/inflate_image_webpage_convert_0".equals(tag)) {
            return new InflateImageWebpageConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_image_webpage_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERGUIDE: {
          if ("layout/item_banner_guide_0".equals(tag)) {
            return new ItemBannerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSHOWIMAGELIST: {
          if ("layout/item_dialog_show_image_list_0".equals(tag)) {
            return new ItemDialogShowImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_show_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new ItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGIFIMAGES: {
          if ("layout/item_my_gif_images_0".equals(tag)) {
            return new ItemMyGifImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gif_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPANELCOLOR: {
          if ("layout/item_panel_color_0".equals(tag)) {
            return new ItemPanelColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_panel_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Index 50 is the last case of the first switch. After it, indices above 50 drop out of
        // the switch and reach the second block.
        case  LAYOUT_ITEMVIPSCROLLER: {
          if ("layout/item_vip_scroller_0".equals(tag)) {
            return new ItemVipScrollerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_scroller is invalid. Received: " + tag);
        }
      }
    }
    // Runs only for indices 51 to 54, which have already passed the first block's null-tag check
    // without matching a case. Example: R.layout.item_work_list gives 51, the first switch returns
    // nothing, and this block returns an ItemWorkListBindingImpl if the tag matches.
    if(localizedLayoutId > 50) {
      // The tag is read and null-checked again because the first block's local variable is scoped
      // to that if-block and is not visible here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMWORKLIST: {
          if ("layout/item_work_list_0".equals(tag)) {
            return new ItemWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEIMAGEPROCESSINGIMAGECROP: {
          if ("layout/merge_image_processing_image_crop_0".equals(tag)) {
            return new MergeImageProcessingImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_image_processing_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEIMAGEPROCESSINGIMAGEVIEW: {
          if ("layout/merge_image_processing_image_view_0".equals(tag)) {
            return new MergeImageProcessingImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_image_processing_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEIMAGEPROCESSINGPHOTOVIEW: {
          if ("layout/merge_image_processing_photo_view_0".equals(tag)) {
            return new MergeImageProcessingPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_image_processing_photo_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, meaning the id is not in layoutIdToIndex. Every index from
    // 1 to 54 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a root that yields an array of views; a null or empty array returns null at once.
   * For a registered layout it still requires a non-null tag on the first view and throws without
   * one. Its switch has no cases, so every other path ends in null for any layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before indexing so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException on an empty array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload: an unregistered id gives 0, skips the tag
    // check and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so control always falls out of the switch to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through LayoutIdMap. It returns 0 for
   * a null tag or for a string not in the map. Example: "layout/item_color_0" returns
   * R.layout.item_color, the same id that layoutIdToIndex maps to 43.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard short-circuits before the map is touched. HashMap.get would accept a null key
    // and return null anyway, which would also lead to 0.
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed so that a missing key can be told apart from a stored id before
    // unboxing.
    Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using BrIdNames. Ids 0 to 20 give their stored names, for example
   * 2 gives "clickListener" and 19 gives "viewModel". Any other id gives null, the SparseArray
   * result for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brIdToName.get(id);
  }

  /**
   * Returns a new list of fresh mapper instances on every call, nine in all: the androidx base
   * adapters mapper first, then eight mappers from other packages. The list order is the order of
   * the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.kjzl.photocrop.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read by convertBrIdToString. It is public and
   * static, so it is filled on first access to this nested class.
   */
  public static final class BrIdNames {
    /**
     * The capacity of 21 equals the entries for ids 0 through 20.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(21);

    static {
      // Ids are consecutive from 0, with "_all" at 0 and the remaining names in alphabetical
      // order. A new variable needs its own id and name here before convertBrIdToString can return
      // it.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "checkedItem");
      brIdToName.put(2, "clickListener");
      brIdToName.put(3, "drawable");
      brIdToName.put(4, "imagePath");
      brIdToName.put(5, "imgRs");
      brIdToName.put(6, "item");
      brIdToName.put(7, "loadMoreState");
      brIdToName.put(8, "onClickBack");
      brIdToName.put(9, "onClickCancel");
      brIdToName.put(10, "onClickClose");
      brIdToName.put(11, "onClickConfirm");
      brIdToName.put(12, "onClickJump");
      brIdToName.put(13, "page");
      brIdToName.put(14, "position");
      brIdToName.put(15, "rightText");
      brIdToName.put(16, "selectDrawPaint");
      brIdToName.put(17, "title");
      brIdToName.put(18, "url");
      brIdToName.put(19, "viewModel");
      brIdToName.put(20, "vm");
    }
  }

  /**
   * Table from tag string to R.layout id that backs getLayoutId. Its keys are the same strings
   * getDataBinder compares against, so the two must be changed together or a round trip breaks.
   */
  public static final class LayoutIdMap {
    /**
     * The capacity of 54 equals the number of entries, one for each layout registered in
     * layoutIdToIndex.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(54);

    static {
      // Round-trip example: "layout/activity_base_image_processing_0" maps to
      // R.layout.activity_base_image_processing. layoutIdToIndex maps that id to 1, and the case
      // for 1 in getDataBinder accepts exactly this tag.
      layoutNameToId.put("layout/activity_base_image_processing_0", R.layout.activity_base_image_processing);
      layoutNameToId.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      layoutNameToId.put("layout/activity_gif_image_0", R.layout.activity_gif_image);
      layoutNameToId.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutNameToId.put("layout/activity_look_image_video_0", R.layout.activity_look_image_video);
      layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
      layoutNameToId.put("layout/activity_my_gif_image_0", R.layout.activity_my_gif_image);
      layoutNameToId.put("layout/activity_old_main_0", R.layout.activity_old_main);
      layoutNameToId.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      layoutNameToId.put("layout/activity_preview_0", R.layout.activity_preview);
      layoutNameToId.put("layout/activity_video_image_0", R.layout.activity_video_image);
      layoutNameToId.put("layout/activity_video_tape_0", R.layout.activity_video_tape);
      layoutNameToId.put("layout/activity_vip_buy_0", R.layout.activity_vip_buy);
      layoutNameToId.put("layout/dialog_input_0", R.layout.dialog_input);
      layoutNameToId.put("layout/dialog_look_photo_0", R.layout.dialog_look_photo);
      layoutNameToId.put("layout/dialog_pay_vip_0", R.layout.dialog_pay_vip);
      layoutNameToId.put("layout/dialog_show_circle_percent_bar_0", R.layout.dialog_show_circle_percent_bar);
      layoutNameToId.put("layout/dialog_show_color_0", R.layout.dialog_show_color);
      layoutNameToId.put("layout/dialog_show_color_panel_0", R.layout.dialog_show_color_panel);
      layoutNameToId.put("layout/dialog_show_image_list_0", R.layout.dialog_show_image_list);
      layoutNameToId.put("layout/dialog_show_image_type_0", R.layout.dialog_show_image_type);
      layoutNameToId.put("layout/dialog_show_line_panel_0", R.layout.dialog_show_line_panel);
      layoutNameToId.put("layout/dialog_show_message_0", R.layout.dialog_show_message);
      layoutNameToId.put("layout/dialog_show_video_speed_0", R.layout.dialog_show_video_speed);
      layoutNameToId.put("layout/dialog_vip_buy_0", R.layout.dialog_vip_buy);
      layoutNameToId.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutNameToId.put("layout/fragment_home_menu_0", R.layout.fragment_home_menu);
      layoutNameToId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutNameToId.put("layout/fragment_work_list_0", R.layout.fragment_work_list);
      layoutNameToId.put("layout/include_image_matting_compare_0", R.layout.include_image_matting_compare);
      layoutNameToId.put("layout/include_image_matting_save_0", R.layout.include_image_matting_save);
      layoutNameToId.put("layout/include_image_sticker_0", R.layout.include_image_sticker);
      layoutNameToId.put("layout/include_mine_item_0", R.layout.include_mine_item);
      layoutNameToId.put("layout/inflate_image_compress_0", R.layout.inflate_image_compress);
      layoutNameToId.put("layout/inflate_image_crop_0", R.layout.inflate_image_crop);
      layoutNameToId.put("layout/inflate_image_improve_pixel_0", R.layout.inflate_image_improve_pixel);
      layoutNameToId.put("layout/inflate_image_matting_0", R.layout.inflate_image_matting);
      layoutNameToId.put("layout/inflate_image_resize_0", R.layout.inflate_image_resize);
      layoutNameToId.put("layout/inflate_image_scale_0", R.layout.inflate_image_scale);
      layoutNameToId.put("layout/inflate_image_sticker_0", R.layout.inflate_image_sticker);
      layoutNameToId.put("layout/inflate_image_webpage_convert_0", R.layout.inflate_image_webpage_convert);
      layoutNameToId.put("layout/item_banner_guide_0", R.layout.item_banner_guide);
      layoutNameToId.put("layout/item_color_0", R.layout.item_color);
      layoutNameToId.put("layout/item_dialog_show_image_list_0", R.layout.item_dialog_show_image_list);
      layoutNameToId.put("layout/item_good_0", R.layout.item_good);
      layoutNameToId.put("layout/item_images_0", R.layout.item_images);
      layoutNameToId.put("layout/item_my_gif_images_0", R.layout.item_my_gif_images);
      layoutNameToId.put("layout/item_panel_color_0", R.layout.item_panel_color);
      layoutNameToId.put("layout/item_vip_0", R.layout.item_vip);
      layoutNameToId.put("layout/item_vip_scroller_0", R.layout.item_vip_scroller);
      layoutNameToId.put("layout/item_work_list_0", R.layout.item_work_list);
      layoutNameToId.put("layout/merge_image_processing_image_crop_0", R.layout.merge_image_processing_image_crop);
      layoutNameToId.put("layout/merge_image_processing_image_view_0", R.layout.merge_image_processing_image_view);
      layoutNameToId.put("layout/merge_image_processing_photo_view_0", R.layout.merge_image_processing_photo_view);
    }
  }
}
