/*
 * Base for comparison screens that fetch comparison rows through CompareCommonPresenter and show
 * only the rows whose type id is among the selected stat items. The selection is loaded lazily
 * from the Paper "Compare" book under a key for each compare type, and is seeded from a
 * string-array resource when it is missing or empty. The presenter reports back through
 * refreshListData, because this activity is its ListDataView, and that method stores the rows and
 * calls updateCompareData. Returning from the type chooser reloads the selection from Paper and
 * calls updateCompareData again.
 */
package com.quasator.football.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.api.ApiConstants.ActivityRequestCode;
import com.quasator.football.bean.CompareCommonEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.bean.StatItemEntity;
import com.quasator.football.listener2.CompareCallback;
import com.quasator.football.presenter.impl.CompareCommonPresenter;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.view.ListDataView;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCompareActivity extends BaseActivity implements ListDataView<List<CompareCommonEntity>> {
    /**
     * Null until getStateItemList first builds it.
     */
    private List<StatItemEntity> mStatItemList = null;
    private List<CompareCommonEntity> compareCommonEntityList;
    private CompareCallback<CompareCommonEntity> mCompareListPresenter = null;


    protected abstract void updateCompareData();

    protected abstract int getCompareType();


    /**
     * Type 2 selects playerdefault, type 3 selects goalkeeperdefault and any other value selects
     * teamdefault. A stored list that is empty is refilled from the resource and written back.
     */
    private List<StatItemEntity> initStatItemList() {
        String defKey = "teamdefault";
        List<StatItemEntity> list = new ArrayList<StatItemEntity>();
        int defResId = 0;
        int type = getCompareType();
        if (type == 2) {
            defKey = "playerdefault";
            defResId = R.array.play_compare_default_types;
        } else if (type == 3) {
            defKey = "goalkeeperdefault";
            defResId = R.array.play_goalkeeper_compare_default_types;
        } else {
            defKey = "teamdefault";
            defResId = R.array.team_compare_default_types;
        }
        if (Paper.book("Compare").exist(defKey)) {
            list = Paper.book("Compare").read(defKey);
            if (list.size() < 1) {
                loadDefaults(defKey, defResId, list);
            }
        } else {
            loadDefaults(defKey, defResId, list);
        }
        return list;
    }

    /**
     * Fills the list in place and persists it under the key, so later launches read the stored
     * copy instead of the resource.
     */
    private void loadDefaults(String defKey, int defResId, List<StatItemEntity> list) {
        loadDefaultItems(defResId, list);
        Paper.book("Compare").write(defKey, list);
    }

    /**
     * The list is cleared first so that stored items are replaced, not appended to. Each pass
     * steps i by two, so an array [a, A, b, B] yields the entities (a, A) and (b, B).
     */
    private void loadDefaultItems(int defResId, List<StatItemEntity> list) {
        final String[] items = getResources().getStringArray(defResId);
        final int N = items.length;
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        // the array holds id/name pairs
        for (int i = 0; i < N; i++) {
            StatItemEntity entity = new StatItemEntity(items[i], items[i + 1]);
            list.add(entity);
            i++;
        }


    }

    public List<CompareCommonEntity> getCompareCommonEntityList() {
        if (compareCommonEntityList == null) {
            compareCommonEntityList = new ArrayList<>();
        }
        return compareCommonEntityList;
    }

    protected CompareCallback<CompareCommonEntity> getCompareListPresenterImpl() {
        if (mCompareListPresenter == null) {
            mCompareListPresenter = new CompareCommonPresenter(this, this);
        }
        return mCompareListPresenter;
    }

    /**
     * Keeps the order of the compare rows; a row is added once for every selected item whose id
     * equals its type_id, so the same id selected twice adds the row twice.
     */
    public List<CompareCommonEntity> getShowCompareCommonEntityList() {
        List<CompareCommonEntity> list = new ArrayList<>();
        for (CompareCommonEntity compareCommonEntity : getCompareCommonEntityList()) {
            for (StatItemEntity entity : getStateItemList()) {
                if (entity.getId().equals(compareCommonEntity.getType_id())) {
                    list.add(compareCommonEntity);
                }

            }
        }
        return list;
    }

    public List<StatItemEntity> getStateItemList() {
        if (mStatItemList == null) {
            mStatItemList = initStatItemList();
        }
        return mStatItemList;
    }


    /**
     * The chooser returns the Paper key in the "Compare" extra; a result without extras leaves the
     * current selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ActivityRequestCode.ACTIVITY_COMPARE_TYPE_CHOOSE:
                    Bundle mBundle = data.getExtras();
                    if (mBundle == null) {
                        return;
                    }
                    mStatItemList = (List<StatItemEntity>) Paper.book("Compare").read(mBundle.getString("Compare"));
                    updateCompareData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every call uses EVENT_REFRESH_DATA and passes false as the last flag.
     */
    protected void requsetData(CompareEntity entity) {
        getCompareListPresenterImpl().onCompareLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, getCompareType(), entity, false);
    }

    /**
     * A null result is ignored, which keeps the previous rows on screen.
     */
    @Override
    public void refreshListData(List<CompareCommonEntity> compareEntityList) {
        if (compareEntityList != null) {
            this.compareCommonEntityList = compareEntityList;
            updateCompareData();
        }
    }
}
