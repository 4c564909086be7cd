package result.model

/** An ad request's event (its type a ContentType: FAILED when there is no ad, CLOSE when the shown ad is closed). */
typealias RequestResult = app.mediation.event.AdEvent
