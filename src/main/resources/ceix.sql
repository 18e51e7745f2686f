CREATE TABLE IF NOT EXISTS CeixDeliveryHeadersVO(UNIT_TRAIN_NUMBER, "Customer", "ShipDate") AS
    VALUES ('E666', 'Acme Power', DATE '2026-08-03'), ('E777', 'Delta Steel', DATE '2026-08-05');
CREATE TABLE IF NOT EXISTS CeixDeliveryLinesVO(UNIT_TRAIN_NUMBER, "CarNumber", "WeightInTons") AS
    VALUES ('E666', 'CEIX 1001', 101.25), ('E666', 'CEIX 1002', NULL), ('E666', 'CEIX 1003', 114.5),
    ('E777', 'CEIX 2001', 99.75);
