/*
 * Lists the signed-in user's orders whose type is "1" in a single-column list, and lets a row be
 * cancelled or confirmed. init wires the adapter to orderList and loads once. getData runs a cloud
 * query, rebuilds orderList from the result rows, trims and sorts them, then refreshes the adapter
 * and the empty-state image. cancel and confirm rewrite an order's type on the server, post a
 * MessageEvent that OrderFragment3 or OrderFragment2 reloads on, and then reload this list.
 */
package com.vv.klgu.app.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.activity.OrderInfoActivity;
import com.vv.klgu.app.adapter.OrderAdapter;
import com.vv.klgu.app.base.BaseFrament;
import com.vv.klgu.app.bean.OrderBean;
import com.vv.klgu.app.mjb.MessageEvent;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.MyGsonUtils;
import com.vv.klgu.app.utils.MyTimeUtils;
import com.vv.klgu.app.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment1 extends BaseFrament implements OrderAdapter.OnClickListener {

    /**
     * The adapter holds this same list, so getData changes it in place with clear and add rather
     * than replacing it, and the adapter sees the changes only after notifyDataSetChanged.
     */
    private List<OrderBean> orderList = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.no)
    ImageView no;
    private OrderAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_done;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        adapter = new OrderAdapter(context, orderList);
        adapter.setOnItemClickListener(this);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // Removals end at once with no animation: dispatchRemoveFinished marks the holder done,
        // and returning false means no pending animation is left to run.
        rvList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);

        getData();
    }

    private void getData() {
        // Without a signed-in user there is no objectId to bind, so nothing loads and no progress
        // dialog appears.
        if (MyApplication.myUser == null)
            return;
        ProgressUtil.ShowProgress(context);
        // The two ? placeholders are bound in order to the user's objectId and to the type "1"
        // passed after the callback.
        AVQuery.doCloudQueryInBackground(" select * from order where userID = ? and type = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                // Dismissed before any branching, so the dialog closes on both success and
                // failure.
                ProgressUtil.dismiss();
                if (e == null) {
                    // The list is cleared only on success, so after a failure the old rows stay
                    // and are redrawn by the notify at the end.
                    orderList.clear();
                    if (avCloudQueryResult.getResults() != null && !(avCloudQueryResult.getResults().size() == 0)) {
                        for (int i = 0; i < avCloudQueryResult.getResults().size(); i++) {
                            // Each result row is turned back into JSON text with toString and
                            // parsed into an OrderBean.
                            OrderBean bean = MyGsonUtils.getBeanByJson(avCloudQueryResult.getResults().get(i).toString(), OrderBean.class);
                            orderList.add(bean);
                        }
                        Log.e("AAAAAAAAAA", "orderList:" + orderList.get(0).getServerData().getGood_list());

                        // Trims each timestamp before the sort parses it: every T becomes a space
                        // and everything from the first dot on is dropped, so
                        // yyyy-MM-ddTHH:mm:ss.SSSZ becomes yyyy-MM-dd HH:mm:ss. The beans keep the
                        // trimmed text, so later readers of createdAt and updatedAt see it too.
                        for (int i = 0; i < orderList.size(); i++) {
                            String create = orderList.get(i).getCreatedAt();
                            String update = orderList.get(i).getUpdatedAt();
                            create = create.replace("T", " ");
                            update = update.replace("T", " ");
                            create = create.split("\\.")[0];
                            update = update.split("\\.")[0];
                            orderList.get(i).setCreatedAt(create);
                            orderList.get(i).setUpdatedAt(update);
                        }


                        // o2 is compared before o1, which sorts by descending value from
                        // MyTimeUtils: with values 200 and 100, the 200 order comes first.
                        Collections.sort(orderList, new Comparator<OrderBean>() {
                            @Override
                            public int compare(OrderBean o1, OrderBean o2) {
                                return Long.compare(MyTimeUtils.getYYMMDDHHMMSSLByString(o2.getCreatedAt()), MyTimeUtils.getYYMMDDHHMMSSLByString(o1.getCreatedAt()));
                            }
                        });


                    }
                    // Also reached when the result was empty and the list was just cleared, so the
                    // image shows when the user has no orders of this type.
                    if (orderList.size() == 0)
                        no.setVisibility(View.VISIBLE);
                    else
                        no.setVisibility(View.GONE);


                } else {
                    e.printStackTrace();
                    show("加载失败");
                }
                // Sits outside both branches, so the list is redrawn after a failure as well.
                adapter.notifyDataSetChanged();
            }
        }, MyApplication.myUser.getObjectId(), "1");
    }

    @Override
    public void OnItemClick(int position) {
        // position indexes orderList, so it must match the adapter's order. The whole bean goes to the
        // next screen under the key "list".
        startActivity(new Intent(context, OrderInfoActivity.class).putExtra("list", orderList.get(position)));
    }

    /**
     * Sets the order's type to '3', which is the type OrderFragment3 queries. The objectId is read
     * from orderList when the query is sent. On success it posts the data string OrderFragment3's
     * Event matches, with what 1, and reloads so the order leaves the type "1" results. On failure
     * it only shows a message.
     */
    @Override
    public void cancel(final int position) {
        String cql = "update order set type='3' where objectId=?";
        AVQuery.doCloudQueryInBackground(cql, new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                if (e == null) {
                    show("订单已取消");
                    EventBus.getDefault().post(new MessageEvent("取消刷新", 1));
                    getData();
                } else
                    show("操作失败");
            }
        }, orderList.get(position).getObjectId());
    }

    /**
     * Same flow as cancel, but it sets type '2' and posts the data string OrderFragment2's Event
     * matches.
     */
    @Override
    public void confirm(final int position) {
        String cql = "update order set type='2' where objectId=?";
        AVQuery.doCloudQueryInBackground(cql, new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                if (e == null) {
                    show("订单已签收");
                    EventBus.getDefault().post(new MessageEvent("签收刷新", 1));
                    getData();
                } else
                    show("操作失败");
            }
        }, orderList.get(position).getObjectId());
    }

    /**
     * Runs on the main thread because getData ends by updating views. Neither string this class
     * posts matches here, so after cancel or confirm the reload comes only from their direct
     * getData call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getData().equals("下单成功"))
            getData();
        else if (event.getWhat() == 100011)
            getData();
    }

    /**
     * Pairs with the register in init, so a view built again can register afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
