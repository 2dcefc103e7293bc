/*
 * A three-column picker: the user drills down from city to district to plate, and all three
 * choices are returned to the caller. Cities are fetched once at start. Districts and plates are
 * fetched when no non-empty list is cached for the clicked city or district, and are cached in
 * maps keyed by city_id and udc_code. The selected indices are kept in fields because the final
 * plate click uses them to read the city and district back before returning everything with
 * RESULT_OK. Failures show the server message as a toast, and OkHttp requests tagged with this
 * activity are cancelled in onDestroy.
 */
package com.cytavio.pro.ui.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytavio.pro.R;
import com.cytavio.pro.adapter.DistrictAdapter;
import com.cytavio.pro.net.controller.HouseController;
import com.cytavio.pro.net.controller.UserController;
import com.cytavio.pro.net.entity.City;
import com.cytavio.pro.net.entity.DistrictPlate;
import com.cytavio.pro.ui.base.TitleBarActivity;
import com.cytavio.pro.ui.view.LoadingView;
import com.cytavio.pro.util.ObjectUtil;
import com.cytavio.pro.util.ToastUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import docrabpro.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoiceDistrictActivity extends TitleBarActivity implements LoadingView.ReloadListener{

    /**
     * Filled by loadCities and used as the backing list of cityAdapter, so a row position in
     * cityList is an index into this list.
     */
    private List<City> cities;
    /**
     * District lists keyed by city_id. An entry is stored only when the server returns a non-empty
     * list, so a city with an empty answer is requested again on each click.
     */
    private HashMap<String, List<DistrictPlate>> districtsByCity;
    /**
     * Plate lists keyed by a district's udc_code, filled the same way as districtsByCity.
     */
    private HashMap<String, List<DistrictPlate>> platesByDistrict;

    private ListView cityList;
    private ListView districtList;
    private ListView plateList;
    /**
     * Each index stays -1 until its column is clicked. The plate handler reads the city and
     * district indices, so it relies on a city and a district having been clicked first.
     */
    private int selectedCityIndex = -1;
    private int selectedDistrictIndex = -1;
    private int selectedPlateIndex = -1;

    /**
     * Null until the city list arrives. The district and plate adapters are likewise created by
     * their loaders, and a new one replaces the old each time a list is fetched.
     */
    private DistrictAdapter<City> cityAdapter;

    private DistrictAdapter<DistrictPlate> districtAdapter;

    private DistrictAdapter<DistrictPlate> plateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_district);
        setCenterTitle("选择区域版块");
        getCenterTitleTextView().setTextColor(getResources().getColor(R.color.white));
        setTitleBarBackground(R.color.color_fd5056);
        cities = new ArrayList<>();
        districtsByCity = new HashMap<>();
        platesByDistrict = new HashMap<>();
        cityList = (ListView) findViewById(R.id.mCityList);
        districtList = (ListView) findViewById(R.id.mDistrictList);
        plateList = (ListView) findViewById(R.id.mPlateList);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Emptying the plate column first keeps plates of the previous city's district
                // from staying on screen after the city changes.
                if(plateAdapter != null && plateAdapter.getItems() != null){
                    plateAdapter.getItems().clear();
                    plateAdapter.notifyDataSetChanged();
                }
                selectedCityIndex = position;
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();
                // Example: clicking row 2 looks up cities.get(2).city_id. A cached non-empty list
                // is shown at once with its first row marked selected; otherwise the column is
                // emptied and loadDistricts fetches it.
                String selectedCityId = cities.get(position).city_id;
                List<DistrictPlate> list = districtsByCity.get(selectedCityId);
                if(list != null && list.size() > 0){
                    districtAdapter.setItems(list);
                    districtAdapter.setSelectedPosition(0);
                    districtAdapter.notifyDataSetChanged();
                }else{
                    // The districts of the city that was selected before are not offered while
                    // this city's list is requested.
                    if(districtAdapter != null){
                        districtAdapter.setItems(new ArrayList<DistrictPlate>());
                        districtAdapter.notifyDataSetChanged();
                    }
                    loadDistricts(selectedCityId);
                }

            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                selectedDistrictIndex = position;
                districtAdapter.setSelectedPosition(selectedDistrictIndex);
                districtAdapter.notifyDataSetChanged();
                // The key comes from the adapter's current items, so it belongs to the district
                // list now on screen.
                String selectedUdcCode = districtAdapter.getItems().get(position).udc_code;
                List<DistrictPlate> list = platesByDistrict.get(selectedUdcCode);
                if(list != null && list.size() > 0){
                    plateAdapter.setItems(list);
                    plateAdapter.setSelectedPosition(0);
                    plateAdapter.notifyDataSetChanged();
                }else{
                    // The plates of the district that was selected before are not offered while
                    // this district's list is requested.
                    if(plateAdapter != null){
                        plateAdapter.setItems(new ArrayList<DistrictPlate>());
                        plateAdapter.notifyDataSetChanged();
                    }
                    loadPlates(selectedUdcCode);
                }
            }
        });
        plateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                selectedPlateIndex = position;
                plateAdapter.setSelectedPosition(position);
                plateAdapter.notifyDataSetChanged();
                DistrictPlate selectedPlate = plateAdapter.getItems().get(position);
                City selectedCity = cities.get(selectedCityIndex);
                // The district is read from the cache by both stored indices rather than from the
                // adapter, so those indices must still match the lists they were clicked in.
                DistrictPlate selectDistrict = districtsByCity.get(selectedCity.city_id).get(selectedDistrictIndex);
                Intent intent = new Intent();
                // The caller reads the choices back under the extras city, district and plate.
                intent.putExtra("city", selectedCity);
                intent.putExtra("district", selectDistrict);
                intent.putExtra("plate", selectedPlate);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The loading view stays up until a non-empty city list arrives. Without network it shows
        // its error state, with this activity registered as the reload listener.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setNetworkErrorReload(this);
        if(checkNetwork(true)){
            loadCities();
        }else{
            loadingView.showNetworkError();
        }
    }

    /**
     * Requests the city list. A non-empty answer is appended to cities, wrapped in a new adapter,
     * and the loading view is hidden. An empty answer or a failure leaves the loading view shown.
     */
    private void loadCities() {
        UserController.getCityList().subscribe(new BaseObserver<List<City>>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onData(List<City> data) {
                if(ObjectUtil.notEmpty(data)){
                    cities.addAll(data);
                    cityAdapter = new DistrictAdapter<City>(ChoiceDistrictActivity.this, cities, 0, false);
                    cityList.setAdapter(cityAdapter);
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * selectedCityId is captured, so the answer is cached under the city that started the request.
     * A non-empty answer gets a new district adapter with its first row marked selected.
     */
    private void loadDistricts(final String selectedCityId){
        HouseController.getDistrictName(selectedCityId).subscribe(new BaseObserver<List<DistrictPlate>>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onData(List<DistrictPlate> data) {
                if(ObjectUtil.notEmpty(data)){
                    districtsByCity.put(selectedCityId, data);
                    districtAdapter = new DistrictAdapter<>(ChoiceDistrictActivity.this, data, 0, false);
                    districtAdapter.setSelectedPosition(0);
                    districtList.setAdapter(districtAdapter);
                }
            }
        });
    }

    /**
     * Same flow as loadDistricts, for the plates of one district, cached under its udc_code.
     */
    private void loadPlates(final String selectedUdcCode){
        HouseController.getPlateName(selectedUdcCode).subscribe(new BaseObserver<List<DistrictPlate>>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onData(List<DistrictPlate> data) {
                if(ObjectUtil.notEmpty(data)){
                    platesByDistrict.put(selectedUdcCode, data);
                    plateAdapter = new DistrictAdapter<>(ChoiceDistrictActivity.this, data, 0, false);
                    plateAdapter.setSelectedPosition(0);
                    plateList.setAdapter(plateAdapter);
                }
            }
        });
    }


    /**
     * Retries the city request from the loading view's error state, but only when the network
     * check passes.
     */
    @Override
    public void onReload(int flagNetworkErrorData) {
        if(checkNetwork(true)){
            loadCities();
        }else{
            loadingView.showNetworkError();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkHttp requests tagged with this activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
