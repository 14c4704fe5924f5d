package app.loading

/** The control screen's loading field: [concurrency.LoadingHelper]. */
typealias LoadingHelper = concurrency.LoadingHelper
