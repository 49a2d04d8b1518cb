package com.dravadex.yunduoketang.net.response;

import java.util.List;

/**
 * A server reply whose data is a list.
 */
public class YunduoApiListResult<T> extends YunduoApiResult<List<T>> {
}
