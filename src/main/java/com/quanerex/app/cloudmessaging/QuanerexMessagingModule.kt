/*
 * Declares an empty Dagger module for the cloud messaging package.
 */
package com.quanerex.app.cloudmessaging

import dagger.Module

@Module
abstract class QuanerexMessagingModule
