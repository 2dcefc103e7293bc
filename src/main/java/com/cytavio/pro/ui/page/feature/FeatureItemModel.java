/*
 * Reuses RecommendItemModel unchanged as the item type of the feature list.
 */
package com.cytavio.pro.ui.page.feature;

import com.cytavio.pro.ui.page.recommend.RecommendItemModel;

public class FeatureItemModel extends RecommendItemModel{
}
