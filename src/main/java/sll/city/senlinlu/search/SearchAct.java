/*
 * Searches by name and shows matches and recommendations in two lists, along with a tappable
 * search history. onCreateView reads an optional name or numeric word from the intent, wires the
 * views in initView and runs a first query. Later queries come from the keyboard search action,
 * the search button or a history chip, and each one calls initData. initData appends the term to
 * the disk cache and posts name, type and word; on success it refills both backing lists and
 * refreshes their adapters. searchRecord is the in-memory history that updateSearchRecord draws
 * into the FlowLayout, and clear_record empties both it and the cache entry.
 */
package sll.city.senlinlu.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sll.city.senlinlu.R;
import sll.city.senlinlu.base.BaseActivity;
import sll.city.senlinlu.bean.BaseBean;
import sll.city.senlinlu.bean.SearchBean;
import sll.city.senlinlu.detail.DetailActivity;
import sll.city.senlinlu.login.LoginAct;
import sll.city.senlinlu.net.GsonCallBack;
import sll.city.senlinlu.util.OkGoHttpUtils;
import sll.city.senlinlu.util.SpUtils;
import sll.city.senlinlu.view.loading.LoadingDialog;
import sll.city.senlinlu.cons.Api;

public class SearchAct extends BaseActivity {

	@BindView(R.id.et_search)
	EditText et_search;
	@BindView(R.id.flow_searchrecord)
	FlowLayout flow_searchrecord;
	@BindView(R.id.rv_search)
	RecyclerView rv_search;
	@BindView(R.id.rv_reco)
	RecyclerView rv_reco;
	/**
	 * Each adapter is built on one of the lists below, so results are applied by changing those
	 * lists in place and notifying, not by reassigning them.
	 */
	SearchAdapter mSearchAdapter;
	SearchRecoAdapter mSearchRecoAdapter;

	List<SearchBean.ProductsListBean> productsListBeanList = new ArrayList<>();
	List<SearchBean.RecoListBean> productsRecoListBeanList = new ArrayList<>();
	List<String> searchRecord = new ArrayList<>();

	/**
	 * Query state: mName is the search text, and mType is "1" for a typed search or "2" when the
	 * intent carried a word, with mWord holding that word (0 when absent).
	 */
	String mName = "";
	String mType = "1";
	int mWord = 0;

	@Override
	public void onCreateView(@Nullable Bundle savedInstanceState) {
		Intent intent = getIntent();
		// The passed name becomes only the hint, not the text, but it is still sent as the first
		// query's name.
		if (intent.hasExtra("name")) {
			mName = intent.getStringExtra("name");
			et_search.setHint(mName);
		}
		et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		// A word extra switches the first query to type "2"; if a name was also given, it is sent
		// with the word.
		if (intent.hasExtra("word")) {
			mWord = intent.getIntExtra("word", 0);
			mType = "2";
		}
		title("搜索");
		initView();
		initData(mName, mType, mWord + "");
	}

	private void initView() {
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning true consumes the search action; any other action falls through to
				// default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// An empty box keeps the previous mName (the intent name or the last search),
					// so the search repeats that term.
					if (!TextUtils.isEmpty(et_search.getText().toString())) {
						mName = et_search.getText().toString();
					}
					mType = "1";
					mWord = 0;
					initData(mName, mType, mWord + "");
					// The in-memory history is deduplicated here, while the disk record gets the
					// name appended on every initData call.
					if (!searchRecord.contains(mName)) {
						searchRecord.add(mName);
						updateSearchRecord();
					}
					return true;
				}
				return false;
			}
		});

		// The cache holds terms like "a;b;a;". split drops the trailing empty piece, and the loop
		// keeps first-seen order without repeats, giving [a, b]. An empty piece from a leading ';'
		// stays in the list, but updateSearchRecord skips it.
		String record = CacheDiskUtils.getInstance().getString("searchrecord");
		if (!TextUtils.isEmpty(record)) {
			String[] split = record.split(";");
			List<String> list = new ArrayList<>();
			for (String name : split) {
				if (!list.contains(name)) {
					list.add(name);
				}
			}
			searchRecord.addAll(list);
			updateSearchRecord();
		}
		rv_search.setLayoutManager(new LinearLayoutManager(this));
		mSearchAdapter = new SearchAdapter(productsListBeanList);
		rv_search.setAdapter(mSearchAdapter);
		// Glide image loading pauses while the list moves and resumes when it reaches state 0
		// (idle); neither happens once the activity is finishing.
		rv_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (!SearchAct.this.isFinishing()) {
					if (newState == 0) {
						Glide.with(SearchAct.this).resumeRequests();
					} else {
						Glide.with(SearchAct.this).pauseRequests();
					}
				}
			}
		});
		mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Opening details needs a login; otherwise the login screen opens and the tapped
				// item is not kept.
				if (!SpUtils.isLogin()) {
					Intent intent = new Intent(SearchAct.this, LoginAct.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(SearchAct.this, DetailActivity.class);
					// position indexes the same list the adapter renders, so the id matches the
					// tapped row.
					intent.putExtra("id", productsListBeanList.get(position).getId());
					startActivity(intent);
				}
			}
		});

		rv_reco.setLayoutManager(new LinearLayoutManager(this));
		mSearchRecoAdapter = new SearchRecoAdapter(productsRecoListBeanList);
		rv_reco.setAdapter(mSearchRecoAdapter);
		// Same pause and resume rule as the result list, for the recommendation list.
		rv_reco.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == 0) {
					if (!SearchAct.this.isFinishing()) {
						Glide.with(SearchAct.this).resumeRequests();
					}
				} else {
					if (!SearchAct.this.isFinishing()) {
						Glide.with(SearchAct.this).pauseRequests();
					}
				}
			}
		});
		mSearchRecoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (!SpUtils.isLogin()) {
					Intent intent = new Intent(SearchAct.this, LoginAct.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(SearchAct.this, DetailActivity.class);
					intent.putExtra("id", productsRecoListBeanList.get(position).getId());
					startActivity(intent);
				}
			}
		});
	}

	private void initData(String name, String type, String word) {
		// With no intent extras the first call gets name "" and word "0"; because "0" is not empty
		// the request still goes out, and ";" is appended to the cache.
		if (TextUtils.isEmpty(name) && TextUtils.isEmpty(word)) {
			return;
		}
		// The term is stored before the request, so it stays in history even if the search fails.
		String record = CacheDiskUtils.getInstance().getString("searchrecord");
		if (TextUtils.isEmpty(record)) {
			record = "";
		}
		CacheDiskUtils.getInstance().put("searchrecord", record + name + ";");
		Map<String, String> map = new HashMap<>();
		map.put("name", name);
		map.put("type", type);
		map.put("word", word);

		// No dialog or request is started for a screen that is already closing.
		if (isFinishing()) {
			return;
		}
		LoadingDialog.show(this);
		OkGoHttpUtils.postRequest(Api.getBuildingDetailByName,
				map, new GsonCallBack<BaseBean<SearchBean>>() {
					@Override
					public void onSuccess(Response<BaseBean<SearchBean>> response) {
						LoadingDialog.hideLoadingDialog();
						// Null lists become empty ones, so both views are cleared instead of
						// keeping old results.
						List<SearchBean.ProductsListBean> productsList = response.body().data.getProductsList();
						if (productsList == null) {
							productsList = new ArrayList<>();
						}
						List<SearchBean.RecoListBean> recoList = response.body().data.getRecoList();
						if (recoList == null) {
							recoList = new ArrayList<>();
						}

						// The lists are cleared and refilled in place, because the adapters hold
						// these exact list objects.
						productsListBeanList.clear();
						productsListBeanList.addAll(productsList);

						productsRecoListBeanList.clear();
						productsRecoListBeanList.addAll(recoList);

						mSearchAdapter.notifyDataSetChanged();
						mSearchRecoAdapter.notifyDataSetChanged();
					}

					@Override
					public void onError(Response<BaseBean<SearchBean>> response) {
						super.onError(response);
						LoadingDialog.hideLoadingDialog();
					}
				});
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_search;
	}

	@OnClick(R.id.tv_search)
	void tv_search() {
		if (!TextUtils.isEmpty(et_search.getText().toString())) {
			mName = et_search.getText().toString();
		}
		mType = "1";
		mWord = 0;
		initData(mName, mType, mWord + "");
		if (!searchRecord.contains(mName)) {
			searchRecord.add(mName);
			updateSearchRecord();
		}
	}

	/**
	 * Rebuilds every chip from searchRecord and skips empty entries; callers invoke it after each
	 * change to the list.
	 */
	private void updateSearchRecord() {
		flow_searchrecord.removeAllViews();
		for (String record : searchRecord) {
			if (!TextUtils.isEmpty(record)) {
				TextView textView = new TextView(this);
				textView.setBackgroundResource(R.drawable.shape_corner_small_white);
				// These padding values are in pixels, whereas the text size below is in sp.
				textView.setPadding(30, 4, 30, 4);
				textView.setTextColor(getResources().getColor(R.color.text_3));
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView.setText(record);
				textView.getPaint().setFakeBoldText(true);
				textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A chip tap runs a type "1" search for its term with an empty word. It
						// leaves mName, mType, mWord and searchRecord unchanged, though the term
						// is appended to the disk record again.
						et_search.setText(record);
						initData(record, "1", "");
					}
				});
				flow_searchrecord.addView(textView);
			}
		}
	}

	@OnClick(R.id.tv_clear_record)
	void clear_record() {
		// Both the stored record and the in-memory list are emptied, so the history stays gone
		// when the screen is opened again.
		CacheDiskUtils.getInstance().put("searchrecord", "");
		searchRecord.clear();
		flow_searchrecord.removeAllViews();
	}
}
