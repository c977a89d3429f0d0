/*
 * Reads <upgrade> elements under the root into a DownLoadInfo exposed by getUpgradeInfo.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.cj.upgrade.DownLoadInfo;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

/**
 * 升级信息
 *
 */
public class UpgradeResponse extends XmlResponseParser {
	
	private DownLoadInfo upgradeInfo = new DownLoadInfo();

	public DownLoadInfo getUpgradeInfo() {
		return upgradeInfo;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		
		NodeList destNodeList = root.getElementsByTagName("upgrade");
		// A new object per parse means references fetched earlier keep old values; several
		// <upgrade> elements leave the last one's data.
		upgradeInfo = new DownLoadInfo();
		for (int j = 0; j < destNodeList.getLength(); j++) {
			Element destEle = (Element) destNodeList.item(j);
			upgradeInfo.setDes(destEle.getAttribute("des"));
			// url is prefixed with AppConfig.cloudUrl; size parses as a long, and an empty or
			// non-numeric value throws NumberFormatException.
			upgradeInfo.setUrl(AppConfig.cloudUrl+destEle.getAttribute("url"));
			upgradeInfo.setSize(Long.parseLong(destEle.getAttribute("size")));
		}
	}

}
