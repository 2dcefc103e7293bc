/*
 * Defines the house-list operations the screens call: loading house lists and the user's rights,
 * and acting on one house by id. No method returns a value; each result or error arrives through a
 * success Consumer, or through a failure Consumer that receives ErrorInfo. The list loaders and
 * the rights loader take a Function that maps each domain object to the type the screen shows, so
 * the screen chooses its item views. The constructor hands the executors and error delegate to
 * UseCase.
 */
package com.dalretec.doctor.house_list.domain;

import com.dalretec.doctor.house_list.data.net.entities.DownHouseEntity;
import com.dalretec.doctor.house_list.data.net.entities.IdentityHouseShelfEntity;
import com.dalretec.doctor.house_list.data.net.query.HouseListQuery;
import com.dalretec.doctor.house_list.domain.house.HouseInfo2;
import com.dalretec.doctor.house_list.domain.house.HouseQuery;
import com.dalretec.doctor.house_list.ui.view_model.UserRightViewModel;
import com.dalretec.doctor.lib_ui_utils.delegate.IRVItemDelegate;
import com.dalretec.doctor.net.domain.UseCase;
import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.ErrorInfo;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Subclasses implement each operation. houseId is a long in every method here, while
 * HouseListEntity exposes int ids, so callers widen the int. updateHouse takes the price as a
 * String, so any parsing or validation falls to the implementation.
 */
public abstract class HouseListCase extends UseCase {

  /**
   * The constructor is protected, so only subclasses can build this class. Both executors and the
   * ErrorDelegate reach UseCase through super, and any work on them happens there.
   */
  protected HouseListCase(final NetExecutor netExecutor, final UIExecutor uiExecutor, ErrorDelegate delegate) {
    super(netExecutor, uiExecutor, delegate);
  }

  /**
   * 加载待上架的房源列表
   *
   * @param houseQuery query
   * @param converter  数据模型转换器，将query的结果转换为查询对象
   * @param success    查询成功后的回调，返回ui必须的对象
   * @param failure    查询失败后的回调，返回失败类型
   */
  public abstract void loadHouseList(HouseListQuery houseQuery,
                                     Function<HouseInfo2, IRVItemDelegate> converter,
                                     Consumer<List<IRVItemDelegate>> success,
                                     Consumer<ErrorInfo> failure);

  /**
   * 加载所有房源
   *
   * @param houseQuery query
   * @param converter  数据模型转换器，将query的结果转换为查询对象
   * @param success    查询成功后的回调，返回ui必须的对象
   * @param failure    查询失败后的回调，返回失败类型
   */
  public abstract void loadShelfHouses(HouseListQuery houseQuery,
                                       Function<HouseInfo2, IRVItemDelegate> converter,
                                       Consumer<List<IRVItemDelegate>> success,
                                       Consumer<ErrorInfo> failure);

  /**
   * 拉取是否入的核验房源
   */
  public abstract void queryIdentityHouse(long houseId,
                                          Consumer<IdentityHouseShelfEntity> success,
                                          Consumer<ErrorInfo> failure);

  /**
   * 核验房源下架
   */
  public abstract void shelfHouse(long houseId, int status,
                                  Consumer<DownHouseEntity> success,
                                  Consumer<ErrorInfo> failure);

  /**
   * 加载已上架的房源列表
   *
   * @param houseQuery query
   * @param converter  数据模型转换器，将query的结果转换为查询对象
   * @param success    查询成功后的回调，返回ui必须的对象
   * @param failure    查询失败后的回调，返回失败类型
   */
  public abstract void loadOnShelfHouses(HouseListQuery houseQuery,
                                         Function<HouseInfo2, IRVItemDelegate> converter,
                                         Consumer<List<IRVItemDelegate>> success,
                                         Consumer<ErrorInfo> failure);

  /**
   * 加载房源用户权益信息
   *
   * @param queryConverter 数据转换器，将用户行为转换为查询对象
   * @param success        查询成功的回调，返回ui必须的对象
   * @param failure        查询失败的回调，返回失败信息
   */
  public abstract void loadUserRight(Function<HouseQuery, UserRightViewModel> queryConverter,
                                     Consumer<UserRightViewModel> success,
                                     Consumer<ErrorInfo> failure);

  /**
   * 更新房源信息
   *
   * @param houseId house
   * @param price   新的房源价格
   */
  public abstract void updateHouse(long houseId,
                                   String price, Consumer<Object> success, Consumer<ErrorInfo> failure);

  /**
   * 上架后下架
   */
  public abstract void cancelShelf(long houseId, Consumer<Object> success, Consumer<ErrorInfo> failure);

  /**
   * 拉取下架剩余天数
   */
  public abstract void fetchDownHouse(long houseId, Consumer<DownHouseEntity> success, Consumer<ErrorInfo> failure);

  /**
   * 删除房源
   */
  public abstract void removeFromShelf(long houseId, Consumer<DownHouseEntity> success, Consumer<ErrorInfo> failure);

  /**
   * 获取核验报告链接
   */
  public abstract void fetchCertReport(long houseId,
                                       Consumer<String> success, Consumer<ErrorInfo> failure);

  /**
   * 取消未完成的请求，页面销毁时调用
   */
  public abstract void dispose();
}
