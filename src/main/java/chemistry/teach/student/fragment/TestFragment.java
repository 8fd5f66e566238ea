/*
 * Test screen whose four buttons each launch a picker through an ActivityResultLauncher and report
 * the outcome in a tip dialog on the top bar. The launcher is registered in onAttach, before any
 * button exists. The buttons are wired in lazyLoad and skip the launch while the launcher is null.
 * Every view is reached through findCachedView. The result callback branches on an integer read
 * from the result and shows a dialog only for values 1 to 4.
 */
package chemistry.teach.student.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import chemistry.teach.student.ButtonIds;
import chemistry.teach.student.R;
import chemistry.teach.student.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.i_2;
import com.quexin.pickmedialib.l_2;
import com.quexin.pickmedialib.m;
import com.quexin.pickmedialib.n;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
   /**
    * Set once in onAdd; the click handlers read it and do nothing while it is null.
    */
   private ActivityResultLauncher<m> pickerLauncher;

   /**
    * Map from view id to View. findCachedView fills it lazily and onDestroyView empties it.
    */
   private HashMap<Integer, View> viewCache;

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_test;
   }

   /**
    * Left empty; all view setup happens in lazyLoad.
    */
   @Override
   protected void initViews() {
   }

   /**
    * The casts require ButtonIds.topBar to be a QMUITopBarLayout and the four pick ids to be
    * Buttons in fragment_test. If a view is missing, findCachedView returns null and the call on
    * it throws.
    */
   @Override
   protected void lazyLoad() {
      ((QMUITopBarLayout) this.findCachedView(ButtonIds.topBar)).setTitle(R.string.app_name);
      ((Button) this.findCachedView(ButtonIds.pickImage)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Read into a local so the null check and the launch use the same reference.
            ActivityResultLauncher<m> launcher = pickerLauncher;
            if (launcher != null) {
               // Each button builds a fresh options object; the four buttons pass 1, 2, 3 and 4 to
               // k.
               m options = new m();
               options.j();
               options.k(1);
               launcher.launch(options);
            }

         }
      });
      ((Button) this.findCachedView(ButtonIds.pickImages)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<m> launcher = pickerLauncher;
            if (launcher != null) {
               m options = new m();
               options.j();
               options.i(9);
               options.k(2);
               launcher.launch(options);
            }

         }
      });
      ((Button) this.findCachedView(ButtonIds.pickVideo)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<m> launcher = pickerLauncher;
            if (launcher != null) {
               m options = new m();
               options.l();
               options.i(9);
               options.k(3);
               launcher.launch(options);
            }

         }
      });
      ((Button) this.findCachedView(ButtonIds.pickAudio)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActivityResultLauncher<m> launcher = pickerLauncher;
            if (launcher != null) {
               m options = new m();
               options.d();
               options.i(9);
               options.k(4);
               launcher.launch(options);
            }

         }
      });
   }

   @Override
   public void onAttach(Context context) {
      // The Kotlin check throws if context is null, before super.onAttach runs.
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // Registered here because registerForActivityResult must be called before the fragment
      // reaches the created state; a later call throws.
      this.pickerLauncher = this.registerForActivityResult(new l_2(), new ActivityResultCallback<n>() {
         @Override
         public final void onActivityResult(n it) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Nothing is shown unless d() returns true.
            if (it.d()) {
               String text;
               QMUITopBarLayout topBar;
               switch (it.b()) {
                  case 1:
                     topBar = (QMUITopBarLayout) findCachedView(ButtonIds.topBar);
                     // Case 1 reads the first element of c(), so that list must be non-empty here.
                     // The other cases show only its size; for example, a size of 3 in case 2
                     // yields "选择了3张图片".
                     i_2 first = it.c().get(0);
                     Intrinsics.checkNotNullExpressionValue(first, "it.resultData[0]");
                     text = first.f();
                     break;
                  case 2:
                     topBar = (QMUITopBarLayout) findCachedView(ButtonIds.topBar);
                     text = "选择了" + it.c().size() + "张图片";
                     break;
                  case 3:
                     topBar = (QMUITopBarLayout) findCachedView(ButtonIds.topBar);
                     text = "选择了" + it.c().size() + "个视频";
                     break;
                  case 4:
                     topBar = (QMUITopBarLayout) findCachedView(ButtonIds.topBar);
                     text = "选择了" + it.c().size() + "个音频";
                     break;
                  // Any other value returns without showing a dialog.
                  default:
                     return;
               }

               showTipDialog(topBar, text);
            }

         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here keeps the next view hierarchy from being handed views of the
      // destroyed one.
      this.clearViewCache();
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   // Looks up a view by id once and keeps it for later calls.
   public View findCachedView(int id) {
      // The map is created on first use, so calling clearViewCache before any lookup does nothing.
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View cached = this.viewCache.get(id);
      if (cached == null) {
         // getView is null before the view is created or after it is destroyed; null is then
         // returned and nothing is cached.
         View root = this.getView();
         if (root == null) {
            return null;
         }

         View found = root.findViewById(id);
         // A missing id stores null. Since a null from get counts as a miss, the next call
         // searches again.
         this.viewCache.put(id, found);
         cached = found;
      }

      return cached;
   }
}
