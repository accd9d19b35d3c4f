package com.pelmeren.mainview;

/**
 * MainViewの目印
 */
public interface IMainView {
}
