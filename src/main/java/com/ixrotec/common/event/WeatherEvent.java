/*
 * One constant, WEATHER_SUCCESS, with no fields to carry weather data.
 */
package com.ixrotec.common.event;

public enum WeatherEvent {
    WEATHER_SUCCESS
}
