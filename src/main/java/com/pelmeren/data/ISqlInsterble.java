package com.pelmeren.data;

/** SQLインサートに必要な情報*/
public interface ISqlInsterble {
	/** insert文を取得する */
	String getInsertSQL();
}
