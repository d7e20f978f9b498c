/* Compile-only stand-in for an R8-merged library type named by app/helpers/DbHelper's second constructor. */
package config

class ConfigData
