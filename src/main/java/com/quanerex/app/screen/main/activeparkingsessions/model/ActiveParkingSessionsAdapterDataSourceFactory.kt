/*
 * Turns the current and other account groups into the flat row list that the session adapters
 * display. Heading rows hold only an accountType, and session rows hold only a session.
 */
package com.quanerex.app.screen.main.activeparkingsessions.model

import com.melveno.shared.parkingsession.ParkingSession

object ActiveParkingSessionsAdapterDataSourceFactory {

    fun <T : ParkingSession> provideDataSource(
        currentAccountSessions: AccountActiveParkingSessions<T>,
        otherAccountSessions: AccountActiveParkingSessions<T>
    ): List<ActiveParkingSessionAdapterDataItem<T>> {
        val dataSource = mutableListOf<ActiveParkingSessionAdapterDataItem<T>>()
        // Both groups non-empty: each gets a heading, current group first. Only the other group:
        // its heading, then its sessions. Only the current group: its sessions with no heading.
        // Both empty: an empty list. Example: 2 current sessions and 1 other session give 5 rows:
        // heading, session, session, heading, session.
        if (currentAccountSessions.sessions.isNotEmpty() && otherAccountSessions.sessions.isNotEmpty()) {
            addAll(currentAccountSessions, otherAccountSessions, dataSource)
        } else if (currentAccountSessions.sessions.isEmpty() && otherAccountSessions.sessions.isNotEmpty()) {
            dataSource.add(
                ActiveParkingSessionAdapterDataItem(
                    accountType = otherAccountSessions.accountType
                )
            )
            otherAccountSessions.sessions.forEach {
                dataSource.add(
                    ActiveParkingSessionAdapterDataItem(session = it)
                )
            }
        } else if (currentAccountSessions.sessions.isNotEmpty() && otherAccountSessions.sessions.isEmpty()) {
            currentAccountSessions.sessions.forEach {
                dataSource.add(
                    ActiveParkingSessionAdapterDataItem(session = it)
                )
            }
        }
        return dataSource
    }

    /**
     * Appends the current group's heading and sessions, then the other group's heading and
     * sessions, to the given list in place.
     */
    private fun <T : ParkingSession> addAll(
        currentAccountSessions: AccountActiveParkingSessions<T>,
        otherAccountSessions: AccountActiveParkingSessions<T>,
        dataSource: MutableList<ActiveParkingSessionAdapterDataItem<T>>
    ) {
        dataSource.add(
            ActiveParkingSessionAdapterDataItem(
                accountType = currentAccountSessions.accountType
            )
        )
        currentAccountSessions.sessions.forEach {
            dataSource.add(
                ActiveParkingSessionAdapterDataItem(session = it)
            )
        }

        dataSource.add(
            ActiveParkingSessionAdapterDataItem(
                accountType = otherAccountSessions.accountType
            )
        )
        otherAccountSessions.sessions.forEach {
            dataSource.add(
                ActiveParkingSessionAdapterDataItem(session = it)
            )
        }
    }
}
