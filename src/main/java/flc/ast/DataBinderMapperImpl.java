/*
 * Maps this app's layouts to their binding classes for the databinding runtime. getDataBinder
 * takes a layout id and the inflated root, checks that the root's tag names the same layout in the
 * "layout/<name>_0" form, and builds the matching BindingImpl. getLayoutId does the reverse
 * lookup, from tag to layout id. The multi-root getDataBinder overload and convertBrIdToString
 * return null for every input. collectDependencies adds the base-adapters mapper to what the
 * runtime can consult.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dshark.fomat.tranf.R;

import flc.ast.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's binding mapper, written by hand in place of the databinding compiler's output: layout id
 * to its BindingImpl, checked against the root tag the layout carries ("layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * There are three outcomes. A layout id not listed returns null. A listed id whose root has
     * the matching tag returns a new binding built on that root. A listed id with any other tag,
     * null included, breaks out of the switch and reaches the exception below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and compared by calling equals on each string literal, so a null
        // tag simply fails the match instead of throwing here.
        Object tag = view.getTag();
        // Example: layoutId R.layout.activity_home with tag "layout/activity_home_0" returns a new
        // ActivityHomeBindingImpl. The same id with tag null or "layout/item_clock_0" falls to the
        // break and then the exception.
        switch (layoutId) {
            case R.layout.activity_choose_format:
                // Every case follows the same pattern. Adding a layout needs a case here and a
                // case in getLayoutId that use identical tag text, or the two lookups disagree.
                if ("layout/activity_choose_format_0".equals(tag)) return new ActivityChooseFormatBindingImpl(component, view);
                break;
            case R.layout.activity_choose_photo:
                if ("layout/activity_choose_photo_0".equals(tag)) return new ActivityChoosePhotoBindingImpl(component, view);
                break;
            case R.layout.activity_format_charge:
                if ("layout/activity_format_charge_0".equals(tag)) return new ActivityFormatChargeBindingImpl(component, view);
                break;
            case R.layout.activity_format_conversion:
                if ("layout/activity_format_conversion_0".equals(tag)) return new ActivityFormatConversionBindingImpl(component, view);
                break;
            case R.layout.activity_graffiti:
                if ("layout/activity_graffiti_0".equals(tag)) return new ActivityGraffitiBindingImpl(component, view);
                break;
            case R.layout.activity_home:
                if ("layout/activity_home_0".equals(tag)) return new ActivityHomeBindingImpl(component, view);
                break;
            case R.layout.activity_movie_list:
                if ("layout/activity_movie_list_0".equals(tag)) return new ActivityMovieListBindingImpl(component, view);
                break;
            case R.layout.activity_photo_compress:
                if ("layout/activity_photo_compress_0".equals(tag)) return new ActivityPhotoCompressBindingImpl(component, view);
                break;
            case R.layout.activity_photo_detail:
                if ("layout/activity_photo_detail_0".equals(tag)) return new ActivityPhotoDetailBindingImpl(component, view);
                break;
            case R.layout.activity_photo_radius:
                if ("layout/activity_photo_radius_0".equals(tag)) return new ActivityPhotoRadiusBindingImpl(component, view);
                break;
            case R.layout.activity_photo_shrink:
                if ("layout/activity_photo_shrink_0".equals(tag)) return new ActivityPhotoShrinkBindingImpl(component, view);
                break;
            case R.layout.activity_photo_tailor:
                if ("layout/activity_photo_tailor_0".equals(tag)) return new ActivityPhotoTailorBindingImpl(component, view);
                break;
            case R.layout.activity_preview_compress:
                if ("layout/activity_preview_compress_0".equals(tag)) return new ActivityPreviewCompressBindingImpl(component, view);
                break;
            case R.layout.activity_preview_format:
                if ("layout/activity_preview_format_0".equals(tag)) return new ActivityPreviewFormatBindingImpl(component, view);
                break;
            case R.layout.activity_preview_shrink:
                if ("layout/activity_preview_shrink_0".equals(tag)) return new ActivityPreviewShrinkBindingImpl(component, view);
                break;
            case R.layout.activity_process_record:
                if ("layout/activity_process_record_0".equals(tag)) return new ActivityProcessRecordBindingImpl(component, view);
                break;
            case R.layout.activity_save:
                if ("layout/activity_save_0".equals(tag)) return new ActivitySaveBindingImpl(component, view);
                break;
            case R.layout.activity_transfer_record:
                if ("layout/activity_transfer_record_0".equals(tag)) return new ActivityTransferRecordBindingImpl(component, view);
                break;
            case R.layout.activity_voice:
                if ("layout/activity_voice_0".equals(tag)) return new ActivityVoiceBindingImpl(component, view);
                break;
            case R.layout.fragment_find:
                if ("layout/fragment_find_0".equals(tag)) return new FragmentFindBindingImpl(component, view);
                break;
            case R.layout.fragment_listen:
                if ("layout/fragment_listen_0".equals(tag)) return new FragmentListenBindingImpl(component, view);
                break;
            case R.layout.fragment_process:
                if ("layout/fragment_process_0".equals(tag)) return new FragmentProcessBindingImpl(component, view);
                break;
            case R.layout.item_album:
                if ("layout/item_album_0".equals(tag)) return new ItemAlbumBindingImpl(component, view);
                break;
            case R.layout.item_clock:
                if ("layout/item_clock_0".equals(tag)) return new ItemClockBindingImpl(component, view);
                break;
            case R.layout.item_graffiti_bitmap:
                if ("layout/item_graffiti_bitmap_0".equals(tag)) return new ItemGraffitiBitmapBindingImpl(component, view);
                break;
            case R.layout.item_graffiti_color:
                if ("layout/item_graffiti_color_0".equals(tag)) return new ItemGraffitiColorBindingImpl(component, view);
                break;
            case R.layout.item_listen:
                if ("layout/item_listen_0".equals(tag)) return new ItemListenBindingImpl(component, view);
                break;
            case R.layout.item_listen_child:
                if ("layout/item_listen_child_0".equals(tag)) return new ItemListenChildBindingImpl(component, view);
                break;
            case R.layout.item_movie_image:
                if ("layout/item_movie_image_0".equals(tag)) return new ItemMovieImageBindingImpl(component, view);
                break;
            case R.layout.item_my_love:
                if ("layout/item_my_love_0".equals(tag)) return new ItemMyLoveBindingImpl(component, view);
                break;
            case R.layout.item_process_style:
                if ("layout/item_process_style_0".equals(tag)) return new ItemProcessStyleBindingImpl(component, view);
                break;
            case R.layout.item_recommend:
                if ("layout/item_recommend_0".equals(tag)) return new ItemRecommendBindingImpl(component, view);
                break;
            case R.layout.item_top_part:
                if ("layout/item_top_part_0".equals(tag)) return new ItemTopPartBindingImpl(component, view);
                break;
            // Unlisted layout ids get null rather than the exception.
            default:
                return null;
        }
        // This is reached only through a break, that is, a listed layout whose root tag did not
        // match. The message names the layout by its resource entry name and shows the tag that
        // was received.
        throw new IllegalArgumentException("The tag for layout " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }

    /**
     * This overload is for a layout given as several root views. This mapper returns null for
     * every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, using the same strings as getDataBinder.
     * For example, "layout/item_clock_0" gives R.layout.item_clock.
     */
    @Override
    public int getLayoutId(String tag) {
        // The tag must not be null, because a switch on a null String throws NullPointerException.
        switch (tag) {
            case "layout/activity_choose_format_0": return R.layout.activity_choose_format;
            case "layout/activity_choose_photo_0": return R.layout.activity_choose_photo;
            case "layout/activity_format_charge_0": return R.layout.activity_format_charge;
            case "layout/activity_format_conversion_0": return R.layout.activity_format_conversion;
            case "layout/activity_graffiti_0": return R.layout.activity_graffiti;
            case "layout/activity_home_0": return R.layout.activity_home;
            case "layout/activity_movie_list_0": return R.layout.activity_movie_list;
            case "layout/activity_photo_compress_0": return R.layout.activity_photo_compress;
            case "layout/activity_photo_detail_0": return R.layout.activity_photo_detail;
            case "layout/activity_photo_radius_0": return R.layout.activity_photo_radius;
            case "layout/activity_photo_shrink_0": return R.layout.activity_photo_shrink;
            case "layout/activity_photo_tailor_0": return R.layout.activity_photo_tailor;
            case "layout/activity_preview_compress_0": return R.layout.activity_preview_compress;
            case "layout/activity_preview_format_0": return R.layout.activity_preview_format;
            case "layout/activity_preview_shrink_0": return R.layout.activity_preview_shrink;
            case "layout/activity_process_record_0": return R.layout.activity_process_record;
            case "layout/activity_save_0": return R.layout.activity_save;
            case "layout/activity_transfer_record_0": return R.layout.activity_transfer_record;
            case "layout/activity_voice_0": return R.layout.activity_voice;
            case "layout/fragment_find_0": return R.layout.fragment_find;
            case "layout/fragment_listen_0": return R.layout.fragment_listen;
            case "layout/fragment_process_0": return R.layout.fragment_process;
            case "layout/item_album_0": return R.layout.item_album;
            case "layout/item_clock_0": return R.layout.item_clock;
            case "layout/item_graffiti_bitmap_0": return R.layout.item_graffiti_bitmap;
            case "layout/item_graffiti_color_0": return R.layout.item_graffiti_color;
            case "layout/item_listen_0": return R.layout.item_listen;
            case "layout/item_listen_child_0": return R.layout.item_listen_child;
            case "layout/item_movie_image_0": return R.layout.item_movie_image;
            case "layout/item_my_love_0": return R.layout.item_my_love;
            case "layout/item_process_style_0": return R.layout.item_process_style;
            case "layout/item_recommend_0": return R.layout.item_recommend;
            case "layout/item_top_part_0": return R.layout.item_top_part;
        }
        // Any tag not listed, for example one ending in a suffix other than _0, gives 0, which
        // Android never assigns as a resource id.
        return 0;
    }

    /**
     * Returns null for every BR id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * A new list is built on each call. Its one entry is the mapper from databinding's
     * base-adapters library, so the runtime can consult that mapper as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
