/*
 * Abstract database type whose one addition is the chatDao accessor.
 */
package com.example.statussaver.fragments.dashboard.recover_chat.database;

import app.alronex.ChatDao;

import k4.a0_2;

public abstract class Database extends a0_2 {
    public abstract ChatDao chatDao();
}
