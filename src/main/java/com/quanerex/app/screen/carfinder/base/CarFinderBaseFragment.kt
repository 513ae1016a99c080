/*
 * Open subclass of BaseMvpFragment that adds no members of its own.
 */
package com.quanerex.app.screen.carfinder.base

import com.quanerex.app.base.BaseMvpFragment

open class CarFinderBaseFragment : BaseMvpFragment()
