/*
 * Hosts the home screen: a ViewPager with four fragment pages, switched by bottom radio buttons
 * and by MessageEvents arriving on EventBus. initData initializes LeanCloud, loads the current
 * user, registers for events and builds the pages. The order and profile buttons first check
 * MyApplication.myUser and, if nobody is logged in, open LoginActivity with the page name. After a
 * login, LoginActivity posts that name back and Event switches to the page. Pressing back twice
 * within two seconds finishes the activity.
 */
package com.vv.klgu.app.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVOSCloud;
import com.vv.klgu.app.R;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.fragment.MainFragment;
import com.vv.klgu.app.fragment.MyFragment;
import com.vv.klgu.app.fragment.OrderFragment;
import com.vv.klgu.app.fragment.SellersFragment;
import com.vv.klgu.app.mjb.MessageEvent;
import com.vv.klgu.app.mjb.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_id)
    ViewPager viewpager;
    @BindView(R.id.rb_weixin)
    RadioButton rbHome;
    @BindView(R.id.rb_wo)
    RadioButton rbHot;
    @BindView(R.id.rb_faxian)
    RadioButton rbCart;
    @BindView(R.id.rb_jiu)
    RadioButton rbMy;
    @BindView(R.id.rg_zu)
    RadioGroup rgTabs;
    /**
     * Backs MyPageAdapter: getItem returns these entries and getCount returns the array length, 4.
     */
    private Fragment[] fragment = new Fragment[4];
    /**
     * Indexed by page position, so a swipe can check the button that matches the new page.
     */
    private RadioButton[] radioButtons = new RadioButton[4];
    private long time;

    @Override
    public void initData() {

        setTitleHideBack("主页");

        AVOSCloud.applicationContext = null;
        AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");//后一个是密匙
        MyApplication.loadUser();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        //初始化leancloud
        AVOSCloud.applicationContext = null;
        AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");//后一个是密匙

        //创建四个Fragment
        fragment[0] = new MainFragment();//第一个
        fragment[1] = new SellersFragment();//第二个
        fragment[2] = new OrderFragment();//第三个
        fragment[3] = new MyFragment();//第四个
        //创建FragmentPagerAdapter
        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager());
        //fragment与ViewPager绑定
        viewpager.setAdapter(adapter);
        // A limit above 3 keeps every one of the four pages loaded while the user switches between
        // them.
        viewpager.setOffscreenPageLimit(5);
        //与页面对应的RadioButton数组
        radioButtons[0] = findViewById(R.id.rb_weixin);
        radioButtons[1] = findViewById(R.id.rb_wo);
        radioButtons[2] = findViewById(R.id.rb_order);
        radioButtons[3] = findViewById(R.id.rb_jiu);
        //viewpager 的滑动监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position comes from the adapter, so it stays in the range 0 to 3.
                radioButtons[position].setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.rb_weixin, R.id.rb_wo, R.id.rb_faxian, R.id.rb_jiu,R.id.rb_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rb_weixin:
                // Passing false jumps to the page without a scroll animation.
                viewpager.setCurrentItem(0, false);
                setTitleHideBack("首页");
                break;

            case R.id.rb_wo:
                viewpager.setCurrentItem(1, false);
                setTitleHideBack("热卖");
                break;
            case R.id.rb_order:
                // Without a logged-in user it returns before changing pages; the page name sent to
                // LoginActivity comes back as event data.
                if (MyApplication.myUser == null) {
                    open(LoginActivity.class, "订单");
                    return;
                }
                viewpager.setCurrentItem(2, false);
                setTitleHideBack("订单");
                break;


            case R.id.rb_faxian:
                viewpager.setCurrentItem(2, false);
                setTitleHideBack("购物车");
                break;

            case R.id.rb_jiu:
                if (MyApplication.myUser == null) {
                    open(LoginActivity.class, "我的");
                    return;
                }
                // The profile page is shown with the title bar hidden rather than given a title.
                hideTitleBar();
                viewpager.setCurrentItem(3, false);
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // time starts at 0, so the first press always shows the toast. If the next press comes
        // 1500 ms later, the difference is at most 2000 and the activity finishes. Each press
        // resets time.
        if (System.currentTimeMillis() - time > 2000) {
            Toast.makeText(this, "在按一次退出,谢谢", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
        time = System.currentTimeMillis();
    }

    /**
     * Runs on the main thread because it changes the pager and title. The event data is matched by
     * string, and unknown values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getData().equals("退出登录")) {
            viewpager.setCurrentItem(0, false);
            setTitleHideBack("首页");
        } else if (event.getData().equals("订单")) {
            viewpager.setCurrentItem(2, false);
            setTitleHideBack("订单");
        } else if (event.getData().equals("我的")) {
            viewpager.setCurrentItem(3, false);
            hideTitleBar();
        } else if (event.getData().equals("首页")) {
            viewpager.setCurrentItem(0, false);
            setTitleHideBack("首页");
        }
    }

    /**
     * Serves the fragments already stored in the array instead of creating new ones.
     */
    class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragment[position];
        }

        @Override
        public int getCount() {
            return fragment.length;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an activity that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
