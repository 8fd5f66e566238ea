/*
 * Hosts the five main screens behind a bottom tab bar and, unless ads are turned off, shows ads.
 * init builds the tabs, then the pager with one fragment per tab, then links the two. A tab's
 * position selects the fragment at the same index, so the tab order in setupTabs and the list
 * order in setupViewPager must stay matched.
 */
package chemistry.teach.student;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import chemistry.teach.student.ad.AdBaseActivity;
import chemistry.teach.student.ad.AdConfig;
import chemistry.teach.student.ad.AdManager;
import chemistry.teach.student.base.BaseFragment;
import chemistry.teach.student.fragment.HomeFrament;
import chemistry.teach.student.fragment.SettingFragment;
import chemistry.teach.student.fragment.Tab2Frament;
import chemistry.teach.student.fragment.Tab3Frament;
import chemistry.teach.student.fragment.Tab4Fragment;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Page fragments in tab order, created once in setupViewPager and handed to the adapter, which
     * reads this same list.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        setupTabs();
        setupViewPager();
        setupBanner();
    }

    /**
     * @desc pages
     */
    private void setupViewPager(){
        // Five fragments, one for each tab built in setupTabs; the fragment at index i is shown
        // when tab i is selected.
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new Tab4Fragment());
        fragments.add(new SettingFragment());

        // getItem only hands out these pre-built instances; it creates no new fragments.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only when a tab is selected.
        viewPager.setSwipeable(false);//禁左右滑动动

        // false keeps the tabs built in setupTabs instead of replacing them with adapter titles,
        // and TabAdapter defines none.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * @desc menu items
     */
    private void setupTabs(){
        // Each tab has a separate unselected and selected icon, and the builder switches between
        // them instead of tinting a single image.
        Drawable tab1_nor = ContextCompat.getDrawable(this, R.mipmap.tab1_nor);
        Drawable tab1_press = ContextCompat.getDrawable(this, R.mipmap.tab1_sel);

        Drawable tab2_nor = ContextCompat.getDrawable(this, R.mipmap.tab2_nor);
        Drawable tab2_press = ContextCompat.getDrawable(this, R.mipmap.tab2_sel);

        Drawable tab3_nor = ContextCompat.getDrawable(this, R.mipmap.tab3_nor);
        Drawable tab3_press = ContextCompat.getDrawable(this, R.mipmap.tab3_sel);

        Drawable tab4_nor = ContextCompat.getDrawable(this, R.mipmap.tab4_nor);
        Drawable tab4_press = ContextCompat.getDrawable(this, R.mipmap.tab4_sel);

        Drawable tab5_nor = ContextCompat.getDrawable(this, R.mipmap.tab5_nor);
        Drawable tab5_press = ContextCompat.getDrawable(this, R.mipmap.tab5_sel);

        // One builder is reused for all five tabs; each tab resets icons, text and flags before
        // build(this), so any setting not repeated carries over to later tabs.
        QMUITabBuilder tBuilder = tabSegment.tabBuilder();
        tBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // Both text sizes are 13sp converted to pixels, so a label keeps its size when selected; a
        // scale of 1.0 likewise leaves the selected icon unscaled.
        tBuilder.setSelectedIconScale(1.0f);
        tBuilder.setTextSize(QMUIDisplayHelper.sp2px(this,13), QMUIDisplayHelper.sp2px(this,13));
        tBuilder.setDynamicChangeIconColor(false);

        tBuilder.setNormalDrawable(tab1_nor);
        tBuilder.setSelectedDrawable(tab1_press);
        tBuilder.setText("实验教学");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tBuilder.build(this);

        tBuilder.setNormalDrawable(tab2_nor);
        tBuilder.setSelectedDrawable(tab2_press);
        tBuilder.setText("化学课堂");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tBuilder.build(this);

        tBuilder.setNormalDrawable(tab3_nor);
        tBuilder.setSelectedDrawable(tab3_press);
        tBuilder.setText("公式大全");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tBuilder.build(this);

        tBuilder.setNormalDrawable(tab4_nor);
        tBuilder.setSelectedDrawable(tab4_press);
        tBuilder.setText("化学器具");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tBuilder.build(this);

        tBuilder.setNormalDrawable(tab5_nor);
        tBuilder.setSelectedDrawable(tab5_press);
        tBuilder.setText("个人中心");
        tBuilder.setDynamicChangeIconColor(false);
        tBuilder.skinChangeWithTintColor(false);
        QMUITab tab5 = tBuilder.build(this);

        // Tabs are added in the same order as the fragments list, and notifyDataChanged makes the
        // segment lay out the tabs just added.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);
        tabSegment.notifyDataChanged();
    }

    /**
     * 设置底部广告
     */
    private void setupBanner(){
        // With adFree set, neither the full-screen ad nor the banner is requested.
        if(AdConfig.adFree)return;

        // The shared AdManager is pointed at this activity before it loads anything.
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.loadFullScreenAd(false);

        showAds(bannerView);
    }

    /**
     * Serves fragments from the given list by position, and its page count is the list size, so a
     * fragment added there adds a page.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;
        public TabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            // Keeps a reference to the caller's list instead of copying it.
            this.fragments = fragments;
        }
        @Override
        public int getCount(){
            return fragments.size();
        }
        @Override
        public Fragment getItem(int i) {
            // An index outside the list throws IndexOutOfBoundsException.
            return this.fragments.get(i);
        }
    }
}
