/*
 * Carries the refusedMessage given to PermissionRequestFlow.
 */
package com.welsalia.ringtonelibrary.service

class RefusedPermissionError(message: String) : Exception(message)
