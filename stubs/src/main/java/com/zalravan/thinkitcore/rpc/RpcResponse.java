/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.rpc;

/**
 * Response of an engine call.
 */
public class RpcResponse {
}
