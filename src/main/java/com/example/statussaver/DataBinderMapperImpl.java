/*
 * Maps a view's layout resource id to the binding class built for it. A static SparseIntArray
 * turns each of the 19 layout ids into a local number from 1 to 19. b() switches on that number,
 * requires the view's tag to equal the matching "layout/<name>_0" string, and constructs the
 * binding for that layout. a() returns the androidx base-adapters mapper as the single dependent
 * mapper. c(), for arrays of root views, only checks that a tag is present and returns null in
 * every case.
 */
package com.example.statussaver;

import a1.a_2;
import a1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import com.altevel.delta.status.saver.R;

import app.binding.ColorPickerFragmentBinding;
import app.binding.DashboardBinding;
import app.binding.DownloadItemBinding;
import app.binding.ImageEditorBindingImpl;
import app.binding.ImagesBinding;
import app.binding.LanguageBinding;
import app.binding.MainTopBarBinding;
import app.binding.PermissionBinding;
import app.binding.PrivacyBinding;
import app.binding.ProgressListFragmentBinding;
import app.binding.ReportProblemBindingImpl;
import app.binding.RepeatBindingImpl;
import app.binding.SavedMediaFragmentBinding;
import app.binding.SendMessageBinding;
import app.binding.SettingsBinding;
import app.binding.SuggestionBinding;
import app.binding.TimeSettingsBinding;
import app.binding.VideosFragmentBinding;
import app.binding.YesNoDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Keyed by layout resource id, with values 1 to 19. SparseIntArray.get returns 0 for an id it
   * does not hold, and both b and c treat 0 as a layout they do not map.
   */
  public static final SparseIntArray layoutIds;

  static {
    // An initial capacity of 19 matches the 19 entries put below, so the array does not need to
    // grow.
    final SparseIntArray newSparseArray = new SparseIntArray(19);
    layoutIds = newSparseArray;
    // Each local number must match a case label in b(). Adding a layout means adding an entry here
    // and a case there. The pairings follow layout names, not binding class names: add_text_layout
    // builds a ColorPickerFragmentBinding.
    newSparseArray.put(R.layout.add_text_layout, 1);
    newSparseArray.put(R.layout.dialog_delete_confirmation, 2);
    newSparseArray.put(R.layout.download_dialog, 3);
    newSparseArray.put(R.layout.fragment_dash_board, 4);
    newSparseArray.put(R.layout.fragment_direct_chat, 5);
    newSparseArray.put(R.layout.fragment_editing, 6);
    newSparseArray.put(R.layout.fragment_feedback, 7);
    newSparseArray.put(R.layout.fragment_images, 8);
    newSparseArray.put(R.layout.fragment_languages, 9);
    newSparseArray.put(R.layout.fragment_permission, 10);
    newSparseArray.put(R.layout.fragment_privacy, 11);
    newSparseArray.put(R.layout.fragment_recovered_messages, 12);
    newSparseArray.put(R.layout.fragment_saved, 13);
    newSparseArray.put(R.layout.fragment_saved_images_status, 14);
    newSparseArray.put(R.layout.fragment_setting, 15);
    newSparseArray.put(R.layout.fragment_status, 16);
    newSparseArray.put(R.layout.fragment_suggestion, 17);
    newSparseArray.put(R.layout.fragment_text_repeater, 18);
    newSparseArray.put(R.layout.fragment_youtube, 19);
  }

  @Override
  public final List<a_2> a() {
    // The list is sized for exactly one entry, the androidx base-adapters mapper.
    final ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(final View view, final int layoutId) {
    // An unmapped layout gives 0, skips the whole block and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so b throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the constant means a tag that is not a String simply fails to match.
          // Example: add_text_layout maps to 1. A tag of "layout/add_text_layout_0" yields a
          // ColorPickerFragmentBinding, while "layout/add_text_layout_1" throws
          // IllegalArgumentException.
          if("layout/add_text_layout_0".equals(tag)) {
            return new ColorPickerFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for add_text_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_delete_confirmation_0".equals(tag)) {
            return new YesNoDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirmation is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/download_dialog_0".equals(tag)) {
            return new DownloadItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_dash_board_0".equals(tag)) {
            return new DashboardBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_direct_chat_0".equals(tag)) {
            return new SendMessageBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_direct_chat is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_editing_0".equals(tag)) {
            return new ImageEditorBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_editing is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_feedback_0".equals(tag)) {
            return new ReportProblemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_images_0".equals(tag)) {
            return new ImagesBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_languages_0".equals(tag)) {
            return new LanguageBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_permission_0".equals(tag)) {
            return new PermissionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_privacy_0".equals(tag)) {
            return new PrivacyBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_recovered_messages_0".equals(tag)) {
            return new MainTopBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovered_messages is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_saved_0".equals(tag)) {
            return new SavedMediaFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_saved_images_status_0".equals(tag)) {
            return new ProgressListFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_images_status is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_status_0".equals(tag)) {
            return new TimeSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_suggestion_0".equals(tag)) {
            return new SuggestionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_text_repeater_0".equals(tag)) {
            return new RepeatBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_repeater is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_youtube_0".equals(tag)) {
            return new VideosFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds, because every number from 1 to 19 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public final f_2 c(final View[] views, final int layoutId) {
    // The empty check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A mapped layout with a null tag throws, and one
      // with any other tag still gets null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
