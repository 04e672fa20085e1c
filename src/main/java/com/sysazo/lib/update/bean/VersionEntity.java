/*
 * Top-level result of DefaultParser, holding the body under content; DefaultSampleAdapter
 * null-checks it before use.
 */
package com.sysazo.lib.update.bean;

public class VersionEntity {
	private VersionBoby content;

	public VersionBoby getContent() {
		return content;
	}

	public void setContent(VersionBoby content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "VersionEntity [content=" + content + "]";
	}
}
