/*
 * Collects each <ad> element found under the root into a Lesson, appended to the list returned by
 * getAds.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

/**
 * 公告列表数据
 *
 */
public class AdListResponse extends XmlResponseParser {
	
	private List<Lesson> ads = new ArrayList<Lesson>();

	public List<Lesson> getAds() {
		return ads;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		NodeList adsNodeList = root.getElementsByTagName("ad");
		for (int j = 0; j < adsNodeList.getLength(); j++) {
			Element adsEle = (Element) adsNodeList.item(j);
			Lesson ad = new Lesson();
			// Attributes land in differently named Lesson fields: id via setTitle, iscollect via
			// setAudio, isbuy via setImage; a missing attribute leaves an empty string.
			ad.setTitle(adsEle.getAttribute("id") == null ? "" : adsEle
					.getAttribute("id"));
			ad.setAudio(adsEle.getAttribute("iscollect") == null ? "" : adsEle
					.getAttribute("iscollect"));
			ad.setImage(adsEle.getAttribute("isbuy") == null ? "" : adsEle
					.getAttribute("isbuy"));
			// <title>
			Element titleEle = (Element) adsEle.getElementsByTagName("title")
					.item(0);
			// Uses the first <title> descendant of the ad, which must exist because item(0) yields
			// null otherwise; the text of the first <img> below goes to setName the same way.
			ad.setCode(titleEle.getTextContent());

			// <img>
			Element imgEle = (Element) adsEle.getElementsByTagName("img").item(
					0);
			ad.setName(imgEle.getTextContent());
			ads.add(ad);
		}
	}
}
