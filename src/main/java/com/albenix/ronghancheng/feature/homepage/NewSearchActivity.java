/*
 * Search screen that queries one of five catalogs (scenic tickets, hotels, local products,
 * electrical goods and food) by keyword and shows the results in a paged list. The string field
 * type picks the catalog ("0" product, "1" ticket, "2" hotel, "3" electrical, "4" food), and the
 * user can change it from a popup. search() saves the keyword to a persisted history, resets
 * paging and sorting, then calls getFoods() or getList(). Each result list has its own adapter and
 * a scroll listener that loads the next page. pageNum, sortType and isLoading are shared by all
 * five lists, so only one result list is shown at a time.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ACache;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.electronicmall.ada.ElecMallProductListAda;
import com.albenix.ronghancheng.feature.homepage.ada.NewFoodAda;
import com.albenix.ronghancheng.feature.homepage.ada.SearchMarketAda;
import com.albenix.ronghancheng.feature.homepage.ada.TourismAda;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.product.ProductListBean;
import com.albenix.ronghancheng.feature.product.ProductListParamBean;
import com.albenix.ronghancheng.feature.service.food.NewFoodDetailActivity;
import com.albenix.ronghancheng.feature.service.food.bean.NewFoodListBean;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.adapter.NewHotelAda;
import com.albenix.ronghancheng.feature.service.travel.ScenicTicketDetailActivity;
import com.albenix.ronghancheng.feature.widget.ui.GridItemDecoration;
import com.github.timelineview.Utils;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class NewSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.label)
    LabelsView label;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;
    @BindView(R.id.recycle_ticket)
    RecyclerView recycleTicket;
    @BindView(R.id.recycle_hotel)
    RecyclerView recycleHotel;
    @BindView(R.id.recycle_food)
    RecyclerView recycleFood;
    @BindView(R.id.recycle_elec)
    RecyclerView recycleElec;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Catalog code sent as bizType and used to choose the result list; "1" is the fallback when no
     * extra is given.
     */
    private String type = "1";
    /**
     * Keyword history shown as labels, newest first; it is loaded from and saved to ACache under
     * "historySearch".
     */
    private ArrayList<String> hisKeys = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_new;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "type" extra leaves null here, which the next check turns into "1" so the
        // switch statements never see null.
        type = extras.getString("type");
        if (type == null) {
            type = "1";
        }
    }

    @Override
    protected void initViewAndData() {
        // Makes the status bar transparent and draws content under it; the toolbar then gets top
        // padding so its controls stay below the status bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(llToolbar);
        // Back works in two steps: while results are shown (history hidden) it returns to the
        // history view and hides every list, and only a second press from the history view closes
        // the screen.
        ivBack.setOnClickListener(v -> {
            KeyBoardUtils.closeKeybord(etSearchContent, NewSearchActivity.this);
            if (llHistory.getVisibility() == View.GONE) {
                llHistory.setVisibility(View.VISIBLE);
                llNoContent.setVisibility(View.GONE);
                llSort.setVisibility(View.GONE);
                recycleProduct.setVisibility(View.GONE);
                recycleTicket.setVisibility(View.GONE);
                recycleFood.setVisibility(View.GONE);
                recycleHotel.setVisibility(View.GONE);
                recycleElec.setVisibility(View.GONE);
            } else {
                finish();
            }
        });
        // Focuses the search box and opens the keyboard so the user can type as soon as the screen
        // opens.
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();
        KeyBoardUtils.openKeybord(etSearchContent, NewSearchActivity.this);
        // The empty-results image is an animated GIF, so Glide loads it with asGif() rather than
        // as a static image.
        Glide.with(this).asGif().load(R.drawable.ic_no_search).into(ivEmpty);
        // Shows the label of the starting catalog; the codes match the ones set in shoPopType().
        // Any other code leaves the label as set in the layout.
        switch (type) {
            case "0":
                tvSearchType.setText("特产");
                break;
            case "1":
                tvSearchType.setText("景点");
                break;
            case "2":
                tvSearchType.setText("住宿");
                break;
            case "3":
                tvSearchType.setText("电器");
                break;
            case "4":
                tvSearchType.setText("美食");
                break;
        }
        ACache mCache = ACache.get(this);
        // The history is stored as a serialized list, so the object read back is cast to
        // ArrayList<String>; with no saved entry an empty list is used.
        Object obj = mCache.getAsObject("historySearch");
        if (obj == null) {
            hisKeys = new ArrayList<>();
        } else {
            hisKeys = (ArrayList<String>) obj;
        }
        label.setLabels(hisKeys);
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text, so tapping it on an empty box
                // is not possible.
                if (s.length() == 0) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Any editor action, not just the search key, runs a search; returning true consumes the
        // action.
        etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        ivClear.setOnClickListener(v -> {
            etSearchContent.setText("");
        });
        // Tapping a history label copies it into the box and searches, which also moves that flow
        // through addHisKey (the keyword is already present, so it is not added again).
        label.setOnLabelClickListener((label, data, position) -> {
            etSearchContent.setText(data.toString());
            search();
        });
        tvSearchType.setOnClickListener(v -> {
            shoPopType();
        });

        // Clears the cache and the in-memory list, then refreshes the labels so the history view
        // is empty at once.
        tvClear.setOnClickListener(v -> {
            mCache.clear();
            hisKeys.clear();
            label.setLabels(hisKeys);
        });
        // Only acts when a price sort is active; if sorting is already the default, the tap does
        // nothing and no request is sent.
        tvDefaultSort.setOnClickListener(v -> {
            if (!sortType.isEmpty()) {
                setDefaultSort();
                getList(type);
            }
        });
        // Each tap restarts from page 0 and cycles the order: none goes to "price asc", "price
        // asc" to "price desc" and "price desc" back to "price asc". The arrow icon follows the
        // chosen direction.
        tvPriceSort.setOnClickListener(v -> {
            pageNum = 0;
            tvDefaultSort.setTextColor(getResources().getColor(R.color.cl_default_txt));
            tvPriceSort.setTextColor(getResources().getColor(R.color.cl_price));
            if (sortType.isEmpty()) {
                ivPriceSort.setImageResource(R.mipmap.ic_sort_top);
                sortType = "price asc";
            } else {
                if (sortType.equals("price desc")) {
                    ivPriceSort.setImageResource(R.mipmap.ic_sort_top);
                    sortType = "price asc";
                } else {
                    ivPriceSort.setImageResource(R.mipmap.ic_sort_bottom);
                    sortType = "price desc";
                }
            }
            getList(type);
        });
        initRecycleView();
    }

    /**
     * Puts the sort bar back to the unsorted state: highlights the default tab, resets the price
     * arrow, and clears sortType and pageNum so the next request fetches the first page with no
     * order fields.
     */
    private void setDefaultSort() {
        tvDefaultSort.setTextColor(getResources().getColor(R.color.cl_price));
        tvPriceSort.setTextColor(getResources().getColor(R.color.cl_default_txt));
        ivPriceSort.setImageResource(R.mipmap.ic_sort_default);
        pageNum = 0;
        sortType = "";
    }

    /**
     * Shows a full-width popup under the toolbar to pick the catalog. The keyboard is closed first
     * so it does not cover the popup. Picking an item only updates the label and type; the results
     * on screen stay until the next search.
     */
    private void shoPopType() {
        KeyBoardUtils.closeKeybord(etSearchContent, NewSearchActivity.this);

        View popView = LayoutInflater.from(this).inflate(R.layout.pop_search_type, null);
        PopupWindow popupWindow = new PopupWindow(popView);
        View dismiss = popView.findViewById(R.id.dismiss);
        TextView tvTourism = popView.findViewById(R.id.tv_tourism);
        TextView tvMarket = popView.findViewById(R.id.tv_market);
        TextView tvHotel = popView.findViewById(R.id.tv_hotel);
        TextView tvFood = popView.findViewById(R.id.tv_food);
        TextView tvElec = popView.findViewById(R.id.tv_elec);

        ImageView ivTourism = popView.findViewById(R.id.iv_tourism);
        ImageView ivMarket = popView.findViewById(R.id.iv_market);
        ImageView ivHotel = popView.findViewById(R.id.iv_hotel);
        ImageView ivFood = popView.findViewById(R.id.iv_food);
        ImageView ivElec = popView.findViewById(R.id.iv_elec);
        LinearLayout llTourism = popView.findViewById(R.id.ll_tourism);
        LinearLayout llMarket = popView.findViewById(R.id.ll_market);
        LinearLayout llHotel = popView.findViewById(R.id.ll_hotel);
        LinearLayout llFood = popView.findViewById(R.id.ll_food);
        LinearLayout llElec = popView.findViewById(R.id.ll_elec);
        // Marks the current catalog in the popup with its check icon and the price colour; the
        // codes here must match those set by the click handlers below.
        switch (type) {
            case "0":
                ivMarket.setVisibility(View.VISIBLE);
                tvMarket.setTextColor(getResources().getColor(R.color.cl_price));
                break;
            case "1":
                ivTourism.setVisibility(View.VISIBLE);
                tvTourism.setTextColor(getResources().getColor(R.color.cl_price));
                break;
            case "2":
                ivHotel.setVisibility(View.VISIBLE);
                tvHotel.setTextColor(getResources().getColor(R.color.cl_price));
                break;
            case "4":
                ivFood.setVisibility(View.VISIBLE);
                tvFood.setTextColor(getResources().getColor(R.color.cl_price));
                break;
            case "3":
                ivElec.setVisibility(View.VISIBLE);
                tvElec.setTextColor(getResources().getColor(R.color.cl_price));
                break;
        }
        // The dismiss view closes the popup without changing the catalog.
        dismiss.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        llTourism.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvTourism.getText().toString());
            type = "1";

        });

        llMarket.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvMarket.getText().toString());
            type = "0";

        });
        llHotel.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvHotel.getText().toString());
            type = "2";

        });
        llFood.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvFood.getText().toString());
            type = "4";

        });
        llElec.setOnClickListener(v -> {
            popupWindow.dismiss();
            tvSearchType.setText(tvElec.getText().toString());
            type = "3";

        });

        // Height is the screen height minus 50dp, which leaves room for the toolbar the popup is
        // anchored under.
        popupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        popupWindow.setHeight(getWindowManager().getDefaultDisplay().getHeight() - Utils.dpToPx(50, this));
        // Focusable lets the popup take touches and be closed with the back key.
        popupWindow.setFocusable(true);
        // showAsDropDown with a gravity argument needs API level 19, so on older versions the
        // popup is not shown.
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(llToolbar, 0, 0, Gravity.BOTTOM);
        }
        popupWindow.update();
    }

    /**
     * One adapter per catalog, all kept for the screen's lifetime; getList() and getFoods() reset
     * or append their items, and scroll listeners read their has-more flag.
     */
    private TourismAda tourismAda;
    private NewHotelAda hotelAda;
    private SearchMarketAda marketAdapter;
    private NewFoodAda foodAda;
    private ElecMallProductListAda elecMallProductListAda;

    /**
     * Sets up every result list with its layout manager, adapter, infinite-scroll listener and
     * item-click handler. Food uses a single-column list, while the other four use two-column
     * grids.
     */
    private void initRecycleView() {
        recycleTicket.setLayoutManager(new GridLayoutManager(this, 2));
        tourismAda = new TourismAda();
        recycleTicket.setAdapter(tourismAda);

        recycleHotel.setLayoutManager(new GridLayoutManager(this, 2));
        hotelAda = new NewHotelAda();
        recycleHotel.setAdapter(hotelAda);

        recycleProduct.setLayoutManager(new GridLayoutManager(this, 2));

        marketAdapter = new SearchMarketAda();
        recycleProduct.setAdapter(marketAdapter);

        recycleFood.setLayoutManager(new LinearLayoutManager(this));
        foodAda = new NewFoodAda();
        recycleFood.setAdapter(foodAda);

        elecMallProductListAda = new ElecMallProductListAda();
        recycleElec.setLayoutManager(new GridLayoutManager(this, 2));
        recycleElec.setAdapter(elecMallProductListAda);
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setVerticalSpan(R.dimen.dp_10);
        builder.setHorizontalSpan(R.dimen.dp_10);
        builder.setColor(getResources().getColor(R.color.cl_gray_bg));
        // The spacing decoration is added only to the product list; the other grids keep their
        // adapters' own spacing.
        recycleProduct.addItemDecoration(builder.build());
        // Loads the next page when the last item is fully visible. The cast to LinearLayoutManager
        // also holds for the grids, since GridLayoutManager extends it. The has-more and isLoading
        // checks stop duplicate or useless requests while scrolling fires many events.
        recycleTicket.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (tourismAda.isHasMor() && !isLoading) {
                        // pageNum is raised before the request so it is sent as the page index; if
                        // the request fails, the failed callback steps it back.
                        pageNum++;
                        // Passes the catalog code of this list as a constant instead of the type
                        // field, so the page requested always matches the list being scrolled.
                        getList("1");
                    }

                }
            }
        });
        recycleHotel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (hotelAda.isHasMor() && !isLoading) {
                        pageNum++;
                        getList("2");
                    }

                }
            }
        });
        recycleProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (marketAdapter.isHasMor() && !isLoading) {
                        pageNum++;
                        getList("0");
                    }

                }
            }
        });
        recycleFood.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (foodAda.isHasMor() && !isLoading) {
                        pageNum++;
                        // Food uses its own endpoint, so paging calls getFoods() instead of
                        // getList().
                        getFoods();
                    }

                }
            }
        });
        recycleElec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (elecMallProductListAda.isHasMor() && !isLoading) {
                        pageNum++;
                        getList("3");
                    }

                }
            }
        });
        // Opens the detail screen for the tapped food item, passing its id as "foodId".
        foodAda.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(this, NewFoodDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("foodId", foodAda.getDataList().get(position).getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        tourismAda.setOnItemClickListener((position, item) -> {
            Bundle bundle = new Bundle();
            // sysNo is joined to an empty string so it is passed as a String extra, which is the
            // form used for all these detail screens.
            bundle.putString("id", "" + tourismAda.getDataList().get(position).getSysNo());
            Intent intent = new Intent(this, ScenicTicketDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        hotelAda.setOnItemClickListener((position, item) -> {
            Intent intent2 = new Intent(this, NewHotelDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + hotelAda.getDataList().get(position).getSysNo());
            intent2.putExtras(bundle);
            startActivity(intent2);
        });
        marketAdapter.setOnItemClickListener((position, item) -> {
                    Intent intent = new Intent(this, NewProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Products and electrical goods both open the same product detail screen with
                    // the key "marketId".
                    bundle.putString("marketId", "" + marketAdapter.getDataList().get(position).getSysNo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
        );
        elecMallProductListAda.setOnItemClickListener((position, item) -> {
                    Intent intent = new Intent(this, NewProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("marketId", "" + elecMallProductListAda.getDataList().get(position).getSysNo());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
        );

    }

    /**
     * Saves the current keyword to the history. Blank keywords and ones of 10 or more characters
     * after trimming are skipped; for example "hotel" is kept but a 12-character phrase is not. A
     * keyword already in the list is not added again, and a new one goes to the front before the
     * list is saved.
     */
    private void addHisKey() {
        if ((etSearchContent.getText().toString().trim().equals("")) || etSearchContent.getText().toString().trim().length() >= 10)
            return;

        ACache mCache = ACache.get(this);
        boolean isHas = false;
        // Exact match against the trimmed text, so "Tea" and "tea" count as different keywords.
        for (int i = 0; i < hisKeys.size(); i++) {
            if (etSearchContent.getText().toString().trim().equals(hisKeys.get(i))) {
                isHas = true;
                break;
            }
        }
        if (!isHas) {
            hisKeys.add(0, etSearchContent.getText().toString().trim());
            mCache.put("historySearch", hisKeys);
        }
        // Labels are refreshed even when nothing changed, so the view always shows the current
        // list.
        label.setLabels(hisKeys);
    }

    /**
     * Shared paging state for whichever list is active: the zero-based page index, the page size
     * (also used to decide whether more pages exist) and the order fields sent to the server.
     */
    private int pageNum = 0;
    private int pageSize = 20;
    private String sortType = "";

    /**
     * A new search records the keyword, then setDefaultSort() resets pageNum to 0 and clears
     * sortType, so the request below replaces the list instead of appending. Food ("4") goes to
     * its own endpoint and other codes use the product list endpoint.
     */
    private void search() {
        addHisKey();
        setDefaultSort();
        if (type.equals("4")) {
            getFoods();
        } else {
            getList(type);
        }
        KeyBoardUtils.closeKeybord(etSearchContent, NewSearchActivity.this);
    }

    /**
     * True while a page request is in flight; scroll listeners check it so the next page is not
     * requested twice.
     */
    private boolean isLoading;

    /**
     * Fetches one page of food matching the search text as a title, with the current pageNum and
     * pageSize. On success, page 0 replaces the list and shows the empty view when nothing came
     * back, while later pages are appended.
     */
    private void getFoods() {
        isLoading = true;
        ProductListParamBean productListParamBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        conditionBean.setTitle(etSearchContent.getText().toString());
        // The page index is saved so the failure path can tell whether pageNum still points to the
        // page that failed.
        final int requestedPage = pageNum;
        productListParamBean.setCondition(conditionBean);
        productListParamBean.setPageIndex(pageNum);
        productListParamBean.setPageSize(pageSize);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(productListParamBean));

        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getFoodListData(requestBody), new HttpUtils.RequsetCallBack<NewFoodListBean>() {
            @Override
            public void success(NewFoodListBean bean) {
                // Food results have no sort bar, so it is hidden on every food response.
                llSort.setVisibility(View.GONE);
                isLoading = false;
                // Hides history and every list first so only the food list is shown after this.
                resetLayout();
                recycleFood.setVisibility(View.VISIBLE);
                if (pageNum == 0) {
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        llNoContent.setVisibility(View.VISIBLE);
                    } else {
                        llNoContent.setVisibility(View.GONE);
                    }
                    foodAda.resetItems(bean.getData());
                } else {
                    foodAda.addItems(bean.getData());
                }

                // More pages are assumed only when a full page arrived: with pageSize 20, 20 items
                // enables paging and 13 disables it. If the total is an exact multiple of 20, one
                // more request returns an empty page and then stops.
                foodAda.setHasMor(bean.getData() != null && bean.getData().size() == pageSize);
            }

            @Override
            public void failed(String message) {
                isLoading = false;
                // Undoes the increment made by a scroll listener. Example: a failed request for
                // page 3 with pageNum still 3 sets it back to 2, so the next scroll retries page
                // 3. Page 0 is never decremented, and if a new search has already reset pageNum
                // the value is left alone.
                if (requestedPage > 0 && pageNum == requestedPage) {
                    pageNum--;
                }
                T.show(message);
            }
        });
    }

    /**
     * Fetches a page for the given catalog code, filtered by product name, using the shared page,
     * size and sortType. The parameter hides the type field, so scroll listeners can pass the code
     * of the list they belong to.
     */
    private void getList(String type) {
        isLoading = true;
        ProductListParamBean productListParamBean = new ProductListParamBean();
        ProductListParamBean.ConditionBean conditionBean = new ProductListParamBean.ConditionBean();
        conditionBean.setBizType(type);
        conditionBean.setProductName(etSearchContent.getText().toString());
        productListParamBean.setCondition(conditionBean);
        productListParamBean.setPageIndex(pageNum);
        productListParamBean.setPageSize(pageSize);

        productListParamBean.setOrderFields(sortType);
        final int requestedPage = pageNum;
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(productListParamBean));

        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getProductListData(requestBody), new HttpUtils.RequsetCallBack<ProductListBean>() {
            @Override
            public void success(ProductListBean bean) {
                // Clears the flag before the UI updates so further scrolling can request the next
                // page.
                isLoading = false;
                resetLayout();
                // The empty view and sort bar are set only for the first page; later pages keep
                // the state decided by page 0.
                if (pageNum == 0) {
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        llNoContent.setVisibility(View.VISIBLE);
                        llSort.setVisibility(View.GONE);
                    } else {
                        llNoContent.setVisibility(View.GONE);
                        llSort.setVisibility(View.VISIBLE);
                    }
                }
                // Shows the list for the requested code, replaces its items on page 0 or appends
                // them otherwise, and sets its has-more flag when a full page of pageSize items
                // arrived.
                switch (type) {
                    case "1":
                        recycleTicket.setVisibility(View.VISIBLE);
                        if (pageNum == 0) {
                            tourismAda.resetItems(bean.getData());
                        } else {
                            tourismAda.addItems(bean.getData());
                        }

                        tourismAda.setHasMor(bean.getData() != null && bean.getData().size() == pageSize);
                        break;
                    case "2":
                        recycleHotel.setVisibility(View.VISIBLE);
                        if (pageNum == 0) {
                            hotelAda.resetItems(bean.getData());
                        } else {
                            hotelAda.addItems(bean.getData());
                        }

                        hotelAda.setHasMor(bean.getData() != null && bean.getData().size() == pageSize);
                        break;
                    case "0":
                        recycleProduct.setVisibility(View.VISIBLE);
                        if (pageNum == 0) {
                            marketAdapter.resetItems(bean.getData());
                        } else {
                            marketAdapter.addItems(bean.getData());
                        }

                        marketAdapter.setHasMor(bean.getData() != null && bean.getData().size() == pageSize);
                        break;
                    case "3":
                        recycleElec.setVisibility(View.VISIBLE);
                        if (pageNum == 0) {
                            elecMallProductListAda.resetItems(bean.getData());
                        } else {
                            elecMallProductListAda.addItems(bean.getData());
                        }

                        elecMallProductListAda.setHasMor(bean.getData() != null && bean.getData().size() == pageSize);
                        break;
                }
            }

            @Override
            public void failed(String message) {
                isLoading = false;
                // Same rollback as in getFoods(): only a failed later page whose number is still
                // current steps pageNum back by one.
                if (requestedPage > 0 && pageNum == requestedPage) {
                    pageNum--;
                }
                T.show(message);
            }
        });
    }

    /**
     * Hides the history and all five result lists; callers then show the single list that matches
     * the response.
     */
    private void resetLayout() {
        llHistory.setVisibility(View.GONE);
        recycleProduct.setVisibility(View.GONE);
        recycleTicket.setVisibility(View.GONE);
        recycleHotel.setVisibility(View.GONE);
        recycleFood.setVisibility(View.GONE);
        recycleElec.setVisibility(View.GONE);
    }
}
