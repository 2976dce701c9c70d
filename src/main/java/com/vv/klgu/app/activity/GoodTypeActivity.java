/*
 * Lists the goods of one category in a single-column list and lets the user reorder them with four
 * tabs. initData reads the category from the "data" intent extra, sets up the adapter and tabs,
 * then calls getData. getData asks LeanCloud's "all_goods" class for rows whose type field
 * contains that category. The callback fills two lists: fetchedList keeps the order the rows
 * arrived in, and goodsBeanList is what the adapter shows. Tab 0 copies fetchedList back into
 * goodsBeanList, tabs 1 to 3 sort goodsBeanList in place, and tapping a row opens GoodInfoActivity
 * with that good's object id.
 */
package com.vv.klgu.app.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.adapter.HotGoodAdapter;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.utils.MyGsonUtils;
import com.vv.klgu.app.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodTypeActivity extends BaseActivity implements HotGoodAdapter.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private HotGoodAdapter adapter;
    /**
     * The list given to the adapter; every change to it below is followed by notifyDataSetChanged
     * so the rows match its contents and order.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Holds the beans in fetch order and is never sorted, so tab 0 can restore that order after a
     * sort.
     */
    private List<GoodsBean> fetchedList = new ArrayList<>();
    String title;

    @Override
    public void initData() {
        // The title is both the screen title and the query filter, so it must be read before
        // getData runs at the end of initData.
        title = getIntent().getStringExtra("data");
        setTitle(title);

        adapter = new HotGoodAdapter(context, goodsBeanList);
        adapter.setOnItemClickListener(this);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // A removed row is reported finished at once with no animation, and returning false means
        // no pending animation needs to be run for it.
        rvList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        // One span in vertical orientation makes this a single-column list.
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("库存"));
        // Only onTabSelected acts, so tapping the tab that is already selected changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Sorting reorders goodsBeanList itself, so the fetch order can only come
                        // back from fetchedList.
                        goodsBeanList.clear();
                        goodsBeanList.addAll(fetchedList);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        sortList(1);
                        break;
                    case 2:
                        sortList(2);
                        break;
                    case 3:
                        sortList(3);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs last, after the adapter and list exist, because the callback calls
        // adapter.notifyDataSetChanged.
        getData();
    }

    /**
     * Type 1 sorts by sales, highest first; type 2 by price, lowest first; type 3 by stock,
     * highest first. Any other value keeps the order but still refreshes. Each field is parsed
     * from a string on every comparison, so a value that is not a number throws
     * NumberFormatException.
     */
    public void sortList(int type) {
        if (type == 1) {
            Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean o1, GoodsBean o2) {
                    // Subtracting o1 from o2 gives descending order: sales "12" and "30" give 30 -
                    // 12 = 18, which is positive, so the bean with 12 goes after the one with 30.
                    return Integer.valueOf(o2.getServerData().getSales())
                            - Integer.valueOf(o1.getServerData().getSales());
                }
            });
        } else if (type == 2) {
            Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean o1, GoodsBean o2) {
                    double price1 = Double.valueOf(o1.getServerData().getPrice());
                    double price2 = Double.valueOf(o2.getServerData().getPrice());
                    // Ascending by price: "9.9" against "15" gives a negative result, so 9.9 comes
                    // first.
                    return Double.compare(price1, price2);
                }
            });
        } else if (type == 3) {
            Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean o1, GoodsBean o2) {
                    return Integer.valueOf(o2.getServerData().getStock())
                            - Integer.valueOf(o1.getServerData().getStock());
                }
            });
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a progress dialog and runs the query in the background. whereContains matches rows
     * whose type contains the title anywhere in it, not only exact matches.
     */
    private void getData() {
        ProgressUtil.ShowProgress(context);
        AVQuery<AVObject> avQuery = new AVQuery<>("all_goods");
        avQuery.whereContains("type", title);
        avQuery.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // Dismissed before any check, so every path through the callback closes the
                // progress dialog.
                ProgressUtil.dismiss();
                // An empty or failed query leaves both lists and the shown items as they were. A
                // failure is told to the user.
                if (e != null) {
                    show("加载失败");
                }
                if (list == null || list.size() == 0) {
                    return;
                }
                // Both lists are emptied before refilling, so a second fetch replaces the rows
                // instead of adding to them.
                fetchedList.clear();
                goodsBeanList.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Each AVObject's toString output is parsed as JSON into a GoodsBean.
                    GoodsBean bean = MyGsonUtils.getBeanByJson(list.get(i).toString(), GoodsBean.class);
                    goodsBeanList.add(bean);
                }
                // fetchedList receives the same bean objects in fetch order, before any tab has
                // sorted them.
                fetchedList.addAll(goodsBeanList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_type;
    }

    @Override
    public void OnItemClick(int position) {
        // The position indexes goodsBeanList in its current order, so after a sort it still points
        // at the row the user tapped.
        open(GoodInfoActivity.class, goodsBeanList.get(position).getObjectId());
    }
}
