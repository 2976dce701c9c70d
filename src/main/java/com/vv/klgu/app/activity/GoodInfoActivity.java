/*
 * Loads one good by the objectId in the extra "data", shows its pictures and figures, and turns a
 * buy tap into a saved order. getData fills goodsBean. The buy tap checks the count and the login,
 * then starts AddressActivity for a result, and onActivityResult writes the order with the address
 * that comes back. goodsBean and count carry state across these steps: the buy tap does nothing
 * until goodsBean is loaded, and count is kept in a field because the order is built later, when
 * the address returns.
 */
package com.vv.klgu.app.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.avos.avoscloud.SaveCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.adapter.GoodBannerImageLoader;
import com.vv.klgu.app.adapter.GoodInfoImageAdapter;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.bean.Address;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.mjb.MessageEvent;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.MyGsonUtils;
import com.vv.klgu.app.utils.ProgressUtil;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the good whose objectId is the extra "data" and buys it: the user picks an address in
 * AddressActivity, then an order of type "1" is saved.
 */
public class GoodInfoActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.stock)
    TextView stock;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.number)
    EditText number;
    private GoodsBean goodsBean;
    /**
     * Detail picture strings for the list under the banner; filled by getData.
     */
    private List<String> infoList = new ArrayList<>();
    private GoodInfoImageAdapter adapter;
    /**
     * The quantity from the last accepted buy tap, read again in onActivityResult.
     */
    private int count;

    @Override
    public void initData() {
        setTitle("商品详情");
        banner.setImageLoader(new GoodBannerImageLoader());
        adapter = new GoodInfoImageAdapter(context, infoList);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        ProgressUtil.ShowProgress(context);
        // The statement selects by objectId, which is filled from the extra "data" passed after
        // the callback.
        AVQuery.doCloudQueryInBackground("select * from all_goods where objectId = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                ProgressUtil.dismiss();
                // The e check comes first, so the || stops before a failed query's result is
                // touched; either case leaves goodsBean null.
                if (e != null || avCloudQueryResult.getResults().size() == 0) {
                    show("商品不存在");
                    return;
                }
                // Only the first returned row is used.
                goodsBean = MyGsonUtils.getBeanByJson(avCloudQueryResult.getResults().get(0).toString(), GoodsBean.class);
                GoodsBean.ServerData data = goodsBean.getServerData();
                banner.setImages(data.getBanner()).start();
                describe.setText(data.getDescribe());
                price.setText("¥ " + data.getPrice());
                stock.setText("库存:" + data.getStock());
                sales.setText("销量:" + data.getSales());
                // Appended without clearing, which holds because getData runs only once, from
                // initData.
                infoList.addAll(data.getInfo());
                adapter.notifyDataSetChanged();
            }
        }, getIntent().getStringExtra("data"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_info;
    }

    @OnClick(R.id.buy)
    public void onViewClicked() {
        String text = number.getText().toString().trim();
        // Until the good has loaded, or when loading failed, a tap is ignored without a message.
        if (goodsBean == null) {
            return;
        }
        // An empty box counts as 0 and gets the quantity prompt, the same as typing 0.
        count = "".equals(text) ? 0 : Integer.parseInt(text);
        if (count == 0) {
            show("请输入购买数量");
            return;
        }
        // The login check comes after the count check, so a user who is not logged in and gave no
        // quantity sees the quantity prompt first.
        if (MyApplication.myUser == null) {
            open(LoginActivity.class, "首页");
            return;
        }
        // Request code 1 is not compared on return; onActivityResult acts on the result code
        // alone.
        startActivityForResult(new Intent(context, AddressActivity.class), 1);
    }

    /**
     * The address chosen in AddressActivity comes back as the extra "address".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of AddressActivity gives RESULT_CANCELED, so no order is saved and count
        // stays set for another try.
        if (resultCode != RESULT_OK) {
            return;
        }
        Address.ServerData address = ((Address) data.getSerializableExtra("address")).getServerData();
        AVObject order = new AVObject("order");
        order.put("userID", MyApplication.myUser.getObjectId());
        // Type "1" is the first of the three states that OrderInfoActivity shows.
        order.put("type", "1");
        // number and t_price are stored as strings to match OrderBean. For t_price,
        // stripTrailingZeros followed by toPlainString turns a price of "10.00" times 2, which is
        // 20.00, into "20" rather than "2E+1".
        order.put("number", String.valueOf(count));
        // Decimal arithmetic, so 12.5 × 3 is 37.5 and not a binary fraction.
        order.put("t_price", new BigDecimal(goodsBean.getServerData().getPrice()).multiply(new BigDecimal(count)).stripTrailingZeros().toPlainString());
        // The good is stored as a one-element JSON list, the form OrderInfoActivity parses back as
        // List<GoodsBean>.
        order.put("good_list", MyGsonUtils.toJson(Collections.singletonList(goodsBean)));
        // The recipient is copied as strings from the chosen address, so deleting that address
        // later leaves this order's copy intact.
        order.put("name", address.getName());
        order.put("phone", address.getPhone());
        order.put("address", address.getAddress());
        ProgressUtil.ShowProgress(context);
        order.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // The progress dialog closes before either outcome is shown.
                ProgressUtil.dismiss();
                if (e == null) {
                    // The default EventBus delivers the message with code 1 to any subscriber
                    // before this screen closes.
                    EventBus.getDefault().post(new MessageEvent<String>("下单成功", 1));
                    show("下单成功");
                    finish();
                } else {
                    show("下单失败");
                }
            }
        });
    }
}
