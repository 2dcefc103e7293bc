/*
 * Collects the fields of a house listing being published and flattens them into a key/value map
 * for the request. toMap always puts the shared keys. It then adds either the apartment-style keys
 * or, for house type 1, the above- and below-ground floor counts. toEditMap builds on toMap and
 * always includes estateId. Prices are held in units of 10000 and multiplied back to whole amounts
 * when the map is built.
 */
package com.cytavio.pro.ui.page.publish;

import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.ui.data.entity.DRModel;

import java.util.HashMap;
import java.util.Map;

public class PublishUploadModel extends DRModel{
	public int pubType;
	public String desc;

	public int houseId;

	public int houseType;
	public int area;
	public int years;
	public int evaluationPrice;
	public int quotedPrice;

	public int totalRooms;
	public int livingRooms;
	public int wei;
	//楼栋类型
	public int buildType;

	public int floor;
	public int totalFloor;
	public int floorsBelowGround;
	public int floorsAboveGround;
	public int cityId;
	public int buildingProperty;
	public int buildingArchitectureForm;
	public int buildingUnit;
	public int estateId;

	public String building;
	public int scene;
	public int estateRoomTypePicId;
	public String estateRoomTypePicUrl;


	public String[] estatePicUrl;

	public String houseName;

	public int estateRoomChange;

	public int estatePicChange;

	public int floorStatus;

	public int key;

	public String featureDes;//以单个数字拼接的

	public Map<String,Object> toMap(){

		Map<String,Object> map = new HashMap<>();
		map.put("houseId",houseId);
		// Type 0 is sent as 2, and the field itself is rewritten too. This mirrors the 0-to-2 rule
		// in PublishReceiveModel.transformToDB.
		if(houseType==0){
			houseType=2;
		}
		map.put("houseType",houseType);
		map.put("area",area);
		map.put("years",years);
		// Example: evaluationPrice 125 is sent as 1250000. The product fits in an int only for
		// values up to 214748.
		map.put("evaluationPrice",evaluationPrice*10000);
		map.put("quotedPrice",quotedPrice*10000);
		map.put("desc",desc);
		map.put("estatePicUrl",estatePicUrl);
		map.put("estatePicChange",estatePicChange);
		map.put("estateRoomChange",estateRoomChange);
		map.put("cityId",cityId);
		map.put("pubType",pubType);
		map.put("buildingArchitectureForm",buildingArchitectureForm);
		map.put("buildingUnit",buildingUnit);
		// When featureDes is empty, the key is left out of the map entirely.
		if(StringUtils.isNotEmpty(featureDes)){
			map.put("featureDes",featureDes);
		}

		// These keys use the server's names (rooms, layoutPicUrl, bathroomCount, key) rather than
		// the field names. Type 1 sends only the underground and above-ground floor counts
		// instead.
		if(houseType!=1){
			map.put("floor",floor);
			map.put("totalFloor",totalFloor);
			map.put("rooms",totalRooms);
			map.put("livingRooms",livingRooms);
			map.put("buildType",buildType);
			map.put("estateRoomTypePicId",estateRoomTypePicId);
			map.put("layoutPicUrl",estateRoomTypePicUrl);
			map.put("scene",scene);
			map.put("key",key);
			map.put("bathroomCount",wei);
			map.put("buildingProperty",buildingProperty);
		}else {
			map.put("floorsBelowGround",floorsBelowGround);
			map.put("floorsAboveGround",floorsAboveGround);
		}
		// toMap omits estateId when it is 0, while toEditMap below puts it in even then.
		if(estateId!=0){
			map.put("estateId",estateId);
		}
		map.put("building",building);


		return map;
	}


	/**
	 * Starts from toMap, so the houseType rewrite applies here as well. The only change in content
	 * is that estateId is present even when it is 0.
	 */
	public Map<String,Object> toEditMap(){
		Map<String,Object> map = toMap();
		map.put("estateId",estateId);
		map.put("estatePicChange",estatePicChange);
		map.put("estateRoomChange",estateRoomChange);
		return map;
	}
}
