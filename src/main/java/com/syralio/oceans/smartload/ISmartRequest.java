/*
 * Loads one page by number and size, and exposes the list it fills.
 */
package com.syralio.oceans.smartload;

import java.util.List;

public interface ISmartRequest {

    void onRequest(int page, int pageSize);

    List source();

}
