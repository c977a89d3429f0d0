/*
 * Reads the root's sum attribute and turns every <comment> element under the root into an ItemInfo
 * appended to the comments list; both are exposed through getters, and the list is never cleared,
 * so repeated parses accumulate.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.ItemInfo;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class CommentListResponse extends XmlResponseParser {
	private String sum;
	private List<ItemInfo> comments = new ArrayList<ItemInfo>();
	


	public String getSum() {
		return sum;
	}



	public List<ItemInfo> getComments() {
		return comments;
	}



	@Override
	public void parseElement(Element root) throws ParseException {
		this.sum = root.getAttribute("sum") == null ? "" : root
				.getAttribute("sum");
		NodeList commentNodeList = root.getElementsByTagName("comment");
		for (int i = 0; i < commentNodeList.getLength(); i++) {
			Element commentEle = (Element) commentNodeList.item(i);
			ItemInfo item = new ItemInfo();
			// Attribute mapping into ItemInfo: id to key, username to subtitle, userid to
			// coverUrl, time to summary; an absent attribute becomes an empty string.
			item.setKey(commentEle.getAttribute("id") == null ? ""
					: commentEle.getAttribute("id"));
			item.setSubtitle(commentEle.getAttribute("username") == null ? ""
					
					: commentEle.getAttribute("username"));
			
			item.setCoverUrl(commentEle.getAttribute("userid") == null ? ""
					: commentEle.getAttribute("userid"));
			
			item.setSummary(commentEle.getAttribute("time") == null ? ""
					: commentEle.getAttribute("time"));
		

			// <img>
			Element imgEle = (Element) commentEle.getElementsByTagName("img")
					.item(0);
			// The first <img> descendant's text is stored as the title and the first <content>
			// descendant's text as the date; each comment must contain both, or getTextContent is
			// called on null.
			item.setTitle( imgEle.getTextContent());
			
			// <content>
			Element contentEle = (Element) commentEle.getElementsByTagName("content")
					.item(0);
			item.setDate(contentEle.getTextContent());

			comments.add(item);

		}
	}
}
