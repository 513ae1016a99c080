/*
 * Declares an empty response class with no fields or members.
 */
package com.melveno.shared.server.lime

class GetLimeScootersResponse
