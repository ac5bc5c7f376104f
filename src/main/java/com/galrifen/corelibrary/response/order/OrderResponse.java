package com.galrifen.corelibrary.response.order;

/**
 * Reply of the order list query. Its callers only learn that the reply came back.
 */
public class OrderResponse {
}
